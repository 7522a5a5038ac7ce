/*
 * Client initializer that runs the mod's client-side registrations: models, renderers, particles,
 * screens, key mappings, packet receivers, and tick and tooltip hooks. It then sets the brass
 * cube's render layer and runs the back-slot client setup.
 */
package net.garlario.createstuffadditions.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.garlario.createstuffadditions.client.equipment.CreateSAPartialModels;
import net.garlario.createstuffadditions.client.renderer.item.CreateSaItemRenderers;
import net.garlario.createstuffadditions.compat.BackSlot;
import net.garlario.createstuffadditions.events.ClientEvents;
import net.garlario.createstuffadditions.init.CreateSaModBlocks;
import net.garlario.createstuffadditions.init.CreateSaModEntityRenderers;
import net.garlario.createstuffadditions.init.CreateSaModKeyMappings;
import net.garlario.createstuffadditions.init.CreateSaModModels;
import net.garlario.createstuffadditions.init.CreateSaModParticles;
import net.garlario.createstuffadditions.init.CreateSaModScreens;
import net.minecraft.class_1921;

public final class CreateSaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Delegates to the static init so the same setup can be invoked without an initializer
        // instance.
        init();
    }

    public static void init() {
        CreateSAPartialModels.init();
        CreateSaModModels.register();
        CreateSaModEntityRenderers.register();
        CreateSaModParticles.register();
        CreateSaModScreens.register();
        CreateSaModKeyMappings.init();
        CreateSaClientNetwork.init();
        BulkInsertClient.init();
        CreateSaItemRenderers.register();
        ClientEvents.register();
        GrapplinChainRenderer.register();
        DisabledEnchantmentTooltip.register();

        // BRASS_CUBE.get() is called here, so the block must already be registered when this runs.
        // It is assigned the layer returned by class_1921.method_23579.
        BlockRenderLayerMap.INSTANCE.putBlock(CreateSaModBlocks.BRASS_CUBE.get(), class_1921.method_23579());

        BackSlot.initClient();
    }
}
