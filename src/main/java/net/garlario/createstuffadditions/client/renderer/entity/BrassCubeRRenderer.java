package net.garlario.createstuffadditions.client.renderer.entity;

import net.garlario.createstuffadditions.client.model.Modelbrass_cube;
import net.garlario.createstuffadditions.entity.BrassCubeREntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrassCubeRRenderer extends MobRenderer<BrassCubeREntity, Modelbrass_cube<BrassCubeREntity>> {
    public BrassCubeRRenderer(EntityRendererProvider.Context context) {
        // Shadow radius is 0, so the cube casts no shadow.
        super(context, new Modelbrass_cube(context.m_174023_(Modelbrass_cube.LAYER_LOCATION)), 0);
    }

    @Override
    public ResourceLocation m_5478_(BrassCubeREntity entity) {
        // The "tagBall" key in the entity's persistent data switches to the balloon texture.
        // Otherwise the brass cube texture is used.
        if(entity.getPersistentData().m_128471_("tagBall")){
            return new ResourceLocation("create_sa:textures/entities/balloon.png");
        }
        return  new ResourceLocation("create_sa:textures/entities/brass_cube.png");
    }
}
