package net.garlario.createstuffadditions.init;

import net.garlario.createstuffadditions.client.renderer.entity.BrassCubeRRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.BrassDroneRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.DrillModuleRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.FanModuleRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.LiftedBlockRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.MagnetModuleRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.VaultModuleRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client distribution, so the renderer classes are only loaded when this subscriber
 * runs on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateSaModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type in CreateSaModEntities gets a renderer here. A type left out would have
        // no renderer on the client.
        event.registerEntityRenderer(CreateSaModEntities.BRASS_DRONE.get(), BrassDroneRenderer::new);
        event.registerEntityRenderer(CreateSaModEntities.DRILL_MODULE.get(), DrillModuleRenderer::new);
        event.registerEntityRenderer(CreateSaModEntities.MAGNET_MODULE.get(), MagnetModuleRenderer::new);
        event.registerEntityRenderer(CreateSaModEntities.FAN_MODULE.get(), FanModuleRenderer::new);
        event.registerEntityRenderer(CreateSaModEntities.VAULT_MODULE.get(), VaultModuleRenderer::new);
        event.registerEntityRenderer(CreateSaModEntities.BRASS_CUBE_R.get(), BrassCubeRRenderer::new);
        // Both flamethrower projectiles reuse the vanilla ThrownItemRenderer instead of a custom
        // class. This works because each entity type provides the item that the renderer draws.
        event.registerEntityRenderer(CreateSaModEntities.FLAMETHROWER_PR.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(CreateSaModEntities.FLAMETHROWER_PR_2.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(CreateSaModEntities.LIFTED_BLOCK.get(), LiftedBlockRenderer::new);
    }
}
