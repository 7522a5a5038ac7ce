package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelmagnet_module;
import net.garlario.createstuffadditions.entity.MagnetModuleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MagnetModuleRenderer extends MobRenderer<MagnetModuleEntity, Modelmagnet_module<MagnetModuleEntity>> {
    public MagnetModuleRenderer(EntityRendererProvider.Context context) {
        // Shadow radius is 0. The texture never changes with entity state.
        super(context, new Modelmagnet_module<>(context.m_174023_(Modelmagnet_module.LAYER_LOCATION)), 0);
    }

    @Override
    public ResourceLocation m_5478_(MagnetModuleEntity entity) {
        // Always the same texture. No persistent-data key affects it.
        return new ResourceLocation("create_sa:textures/entities/magnet_module.png");
    }
}
