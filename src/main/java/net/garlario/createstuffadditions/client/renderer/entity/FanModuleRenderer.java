/*
 * Switches the fan module texture between on and off by the tagActive boolean in persistent data,
 * and an absent key reads as off. The model comes from Modelfan_module's layer, and the shadow
 * size is 0.1.
 */
package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelfan_module;
import net.garlario.createstuffadditions.entity.FanModuleEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class FanModuleRenderer extends class_927<FanModuleEntity, Modelfan_module<FanModuleEntity>> {
    public FanModuleRenderer(class_5617.class_5618 context) {
        super(context, new Modelfan_module<>(context.method_32167(Modelfan_module.LAYER_LOCATION)), 0.1f);
    }

    @Override
    public class_2960 method_3931(FanModuleEntity entity) {
        if(entity.getPersistentData().method_10577("tagActive")){
            return new class_2960("create_sa:textures/entities/fan_module_on.png");
        }
        return new class_2960("create_sa:textures/entities/fan_module_off.png");
    }
}
