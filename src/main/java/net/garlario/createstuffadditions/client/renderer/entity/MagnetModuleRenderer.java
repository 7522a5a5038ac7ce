/*
 * Renders the magnet module with a model built from Modelmagnet_module's layer and a shadow size
 * of 0. It returns one fixed texture that does not depend on any entity state.
 */
package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelmagnet_module;
import net.garlario.createstuffadditions.entity.MagnetModuleEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class MagnetModuleRenderer extends class_927<MagnetModuleEntity, Modelmagnet_module<MagnetModuleEntity>> {
    public MagnetModuleRenderer(class_5617.class_5618 context) {
        super(context, new Modelmagnet_module<>(context.method_32167(Modelmagnet_module.LAYER_LOCATION)), 0);
    }

    @Override
    public class_2960 method_3931(MagnetModuleEntity entity) {
        return new class_2960("create_sa:textures/entities/magnet_module.png");
    }
}
