/*
 * Draws the vault module with a model from Modelvault_module's layer and a shadow size of 0. A
 * single texture path is returned for every entity, whatever its data.
 */
package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelvault_module;
import net.garlario.createstuffadditions.entity.VaultModuleEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class VaultModuleRenderer extends class_927<VaultModuleEntity, Modelvault_module<VaultModuleEntity>> {
    public VaultModuleRenderer(class_5617.class_5618 context) {
        super(context, new Modelvault_module<>(context.method_32167(Modelvault_module.LAYER_LOCATION)), 0);
    }

    @Override
    public class_2960 method_3931(VaultModuleEntity entity) {
        return new class_2960("create_sa:textures/entities/vault_module.png");
    }
}
