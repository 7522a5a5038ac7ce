/*
 * Binds a renderer factory to each of the nine entity types from CreateSaModEntities. The two
 * flamethrower projectile types share the class_953 constructor, while each other type gets its
 * own renderer class. Each line calls get() on its entity entry, so the entity types must be
 * resolvable before register() runs.
 */
package net.garlario.createstuffadditions.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.garlario.createstuffadditions.client.renderer.entity.BrassCubeRRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.BrassDroneRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.DrillModuleRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.FanModuleRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.LiftedBlockRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.MagnetModuleRenderer;
import net.garlario.createstuffadditions.client.renderer.entity.VaultModuleRenderer;
import net.minecraft.class_953;

/**
 * Client-only, so register() belongs in the client entry point and the renderer classes are only
 * loaded there.
 */
@Environment(EnvType.CLIENT)
public class CreateSaModEntityRenderers {
    /**
     * One call per entity type. A type added to CreateSaModEntities gets no renderer from this
     * method until a matching line is added here.
     */
    public static void register() {
        EntityRendererRegistry.register(CreateSaModEntities.BRASS_DRONE.get(), BrassDroneRenderer::new);
        EntityRendererRegistry.register(CreateSaModEntities.DRILL_MODULE.get(), DrillModuleRenderer::new);
        EntityRendererRegistry.register(CreateSaModEntities.MAGNET_MODULE.get(), MagnetModuleRenderer::new);
        EntityRendererRegistry.register(CreateSaModEntities.FAN_MODULE.get(), FanModuleRenderer::new);
        EntityRendererRegistry.register(CreateSaModEntities.VAULT_MODULE.get(), VaultModuleRenderer::new);
        EntityRendererRegistry.register(CreateSaModEntities.BRASS_CUBE_R.get(), BrassCubeRRenderer::new);
        // Both flamethrower projectile types use the same class_953 constructor as their factory,
        // so they have no renderer class of their own.
        EntityRendererRegistry.register(CreateSaModEntities.FLAMETHROWER_PR.get(), class_953::new);
        EntityRendererRegistry.register(CreateSaModEntities.FLAMETHROWER_PR_2.get(), class_953::new);
        EntityRendererRegistry.register(CreateSaModEntities.LIFTED_BLOCK.get(), LiftedBlockRenderer::new);
    }
}
