package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modeldrill_module;
import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrillModuleRenderer extends MobRenderer<DrillModuleEntity, Modeldrill_module<DrillModuleEntity>> {
    public DrillModuleRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeldrill_module(context.m_174023_(Modeldrill_module.LAYER_LOCATION)), 0);
    }

    @Override
    public ResourceLocation m_5478_(DrillModuleEntity entity) {
        // "tagActive" in persistent data picks the moving texture, so the server side must keep
        // that key current.
        if(entity.getPersistentData().m_128471_("tagActive")){
            return new ResourceLocation("create_sa:textures/entities/moving_drill_module.png");
        }
        return new ResourceLocation("create_sa:textures/entities/static_drill_module.png");
    }
}
