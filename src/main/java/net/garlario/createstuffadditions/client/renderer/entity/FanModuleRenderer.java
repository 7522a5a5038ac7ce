package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelfan_module;
import net.garlario.createstuffadditions.entity.FanModuleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FanModuleRenderer extends MobRenderer<FanModuleEntity, Modelfan_module<FanModuleEntity>> {
    public FanModuleRenderer(EntityRendererProvider.Context context) {
        // Shadow radius 0.1.
        super(context, new Modelfan_module<>(context.m_174023_(Modelfan_module.LAYER_LOCATION)), 0.1f);
    }

    @Override
    public ResourceLocation m_5478_(FanModuleEntity entity) {
        // "tagActive" in persistent data switches between the on and off textures.
        if(entity.getPersistentData().m_128471_("tagActive")){
            return new ResourceLocation("create_sa:textures/entities/fan_module_on.png");
        }
        return new ResourceLocation("create_sa:textures/entities/fan_module_off.png");
    }
}
