package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelvault_module;
import net.garlario.createstuffadditions.entity.VaultModuleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VaultModuleRenderer extends MobRenderer<VaultModuleEntity, Modelvault_module<VaultModuleEntity>> {
    public VaultModuleRenderer(EntityRendererProvider.Context context) {
        // Shadow radius is 0. The texture never changes with entity state.
        super(context, new Modelvault_module<>(context.m_174023_(Modelvault_module.LAYER_LOCATION)), 0);
    }

    @Override
    public ResourceLocation m_5478_(VaultModuleEntity entity) {
        // Always the same texture. No persistent-data key affects it.
        return new ResourceLocation("create_sa:textures/entities/vault_module.png");
    }
}
