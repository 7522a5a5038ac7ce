package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelbrass_drone;
import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrassDroneRenderer extends MobRenderer<BrassDroneEntity, Modelbrass_drone<BrassDroneEntity>> {
    public BrassDroneRenderer(EntityRendererProvider.Context context) {
        // The drone is the only module here with a shadow, at radius 0.4.
        super(context, new Modelbrass_drone(context.m_174023_(Modelbrass_drone.LAYER_LOCATION)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(BrassDroneEntity entity) {
        // If "tagStatic" is set, the static texture wins and "tagRotate" is never read.
        if(!entity.getPersistentData().m_128471_("tagStatic")){
            // This is an exact comparison. Only a value of 1 picks frame 2, and 0 or 1.5 both fall
            // to frame 1.
            if(entity.getPersistentData().m_128459_("tagRotate") == 1){
                return new ResourceLocation("create_sa:textures/entities/brass_drone/active_drone_2.png");
            }
            return new ResourceLocation("create_sa:textures/entities/brass_drone/active_drone_1.png");
        }
        return new ResourceLocation("create_sa:textures/entities/brass_drone/static_drone.png");
    }
}
