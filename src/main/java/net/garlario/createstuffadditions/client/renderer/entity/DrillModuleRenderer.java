/*
 * Chooses the drill module texture from persistent data: a true tagActive gives the moving
 * texture, while false or an absent key gives the static one. The model is built from
 * Modeldrill_module's layer, and the shadow size is 0.
 */
package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modeldrill_module;
import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class DrillModuleRenderer extends class_927<DrillModuleEntity, Modeldrill_module<DrillModuleEntity>> {
    public DrillModuleRenderer(class_5617.class_5618 context) {
        super(context, new Modeldrill_module(context.method_32167(Modeldrill_module.LAYER_LOCATION)), 0);
    }

    @Override
    public class_2960 method_3931(DrillModuleEntity entity) {
        if(entity.getPersistentData().method_10577("tagActive")){
            return new class_2960("create_sa:textures/entities/moving_drill_module.png");
        }
        return new class_2960("create_sa:textures/entities/static_drill_module.png");
    }
}
