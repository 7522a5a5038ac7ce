/*
 * Picks one of three drone textures from persistent data each time one is requested. A true
 * tagStatic always wins and gives static_drone; otherwise tagRotate decides between the two active
 * textures. The model comes from its layer, with a shadow size of 0.4.
 */
package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelbrass_drone;
import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class BrassDroneRenderer extends class_927<BrassDroneEntity, Modelbrass_drone<BrassDroneEntity>> {
    public BrassDroneRenderer(class_5617.class_5618 context) {
        super(context, new Modelbrass_drone(context.method_32167(Modelbrass_drone.LAYER_LOCATION)), 0.4f);
    }

    @Override
    public class_2960 method_3931(BrassDroneEntity entity) {
        if(!entity.getPersistentData().method_10577("tagStatic")){
            // Only a tagRotate of exactly 1 selects active_drone_2; 0, 2 or an absent key all fall
            // through to active_drone_1.
            if(entity.getPersistentData().method_10574("tagRotate") == 1){
                return new class_2960("create_sa:textures/entities/brass_drone/active_drone_2.png");
            }
            return new class_2960("create_sa:textures/entities/brass_drone/active_drone_1.png");
        }
        return new class_2960("create_sa:textures/entities/brass_drone/static_drone.png");
    }
}
