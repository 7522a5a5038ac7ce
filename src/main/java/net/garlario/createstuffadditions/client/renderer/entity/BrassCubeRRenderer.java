/*
 * Gives the brass cube entity its texture from persistent data: a true tagBall switches to the
 * balloon texture, and false or an absent key keeps brass_cube. The constructor builds the model
 * from its own layer with a shadow size of 0.
 */
package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelbrass_cube;
import net.garlario.createstuffadditions.entity.BrassCubeREntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class BrassCubeRRenderer extends class_927<BrassCubeREntity, Modelbrass_cube<BrassCubeREntity>> {
    public BrassCubeRRenderer(class_5617.class_5618 context) {
        super(context, new Modelbrass_cube(context.method_32167(Modelbrass_cube.LAYER_LOCATION)), 0);
    }

    @Override
    public class_2960 method_3931(BrassCubeREntity entity) {
        if(entity.getPersistentData().method_10577("tagBall")){
            return new class_2960("create_sa:textures/entities/balloon.png");
        }
        return  new class_2960("create_sa:textures/entities/brass_cube.png");
    }
}
