/*
 * Checks that client start-up, run once by the shared boot, has filled each client-side registry
 * the mod relies on: model layers, entity renderers, a particle factory, the screen lookup for the
 * vault module menu, key bindings, a built-in item renderer and an armor renderer. The test only
 * reads registries after boot, so every assertion depends on boot having already run the client
 * initializer.
 */
package net.garlario.createstuffadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.init.CreateSaModMenus;
import net.garlario.createstuffadditions.init.CreateSaModParticleTypes;
import net.minecraft.class_3929;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class ClientStartTest {
    /**
     * Boot runs once for the class, and the single test reads only what that boot left behind.
     */
    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    @Test
    void onInitializeClientRegistersTheClientHooks() {
        // Only layer ids starting with "create_sa:" are counted, so layers that other mods
        // register do not change the expected 17.
        assertEquals(17, EntityModelLayerRegistry.PROVIDERS.keySet().stream().filter(l -> l.toString().startsWith("create_sa:")).count());
        assertTrue(Host.renderers.keySet().containsAll(java.util.List.of(CreateSaModEntities.BRASS_DRONE.get(), CreateSaModEntities.LIFTED_BLOCK.get(), CreateSaModEntities.FLAMETHROWER_PR_2.get())));
        assertNotNull(ParticleFactoryRegistry.getInstance().factories.get(CreateSaModParticleTypes.STEAM_CLOUD.get()));
        assertNotNull(class_3929.method_17540(CreateSaModMenus.VAULT_MODULE_GUI.get()));
        // This is the size of the whole binding list, so boot must add exactly two bindings, and
        // any other binding registered there would also break the count.
        assertEquals(2, KeyBindingHelper.KEYS.size());
        assertNotNull(BuiltinItemRendererRegistry.INSTANCE.get(CreateSaModItems.PORTABLE_DRILL.get()));
        assertNotNull(ArmorRenderer.RENDERERS.get(CreateSaModItems.NETHERITE_JETPACK_CHESTPLATE.get()));
    }
}
