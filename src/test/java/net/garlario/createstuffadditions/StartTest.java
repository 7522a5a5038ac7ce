/*
 * Checks what the mod's start leaves registered on the shared booted game. For each registry it
 * compares the create_sa ids as exact lists in iteration order, and it checks the block item, the
 * living entity attributes and the host player's join. It then checks which items the enchantments
 * accept and which enchantments combine.
 */
package net.garlario.createstuffadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.garlario.createstuffadditions.init.CreateSaModBlocks;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class StartTest {
    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    /**
     * Walks the registry in its iteration order and keeps ids in the create_sa namespace; the cast
     * lets getId take any value of a registry whose type is unknown. The exact-list asserts below
     * therefore also fix the order.
     */
    private static List<String> ids(class_2378<?> registry) {
        return StreamSupport.stream(registry.spliterator(), false).map(v -> ((class_2378<Object>) registry).method_10221(v).toString())
                .filter(id -> id.startsWith("create_sa:")).toList();
    }

    @Test
    void onInitializeRegistersTheContent() {
        assertEquals(List.of("create_sa:brass_cube"), ids(class_7923.field_41175));
        assertInstanceOf(class_1747.class, CreateSaModBlocks.BRASS_CUBE.get().method_8389());
        // This uses containsAll, so other mod items may exist; only these four must.
        assertTrue(ids(class_7923.field_41178).containsAll(List.of("create_sa:brass_jetpack_chestplate", "create_sa:heap_of_experience", "create_sa:brass_cube", "create_sa:curios_jetpack")));
        assertEquals(List.of("create_sa:brass_drone", "create_sa:drill_module", "create_sa:magnet_module", "create_sa:fan_module", "create_sa:vault_module",
                "create_sa:brass_cube_r", "create_sa:flamethrower_pr", "create_sa:flamethrower_pr_2", "create_sa:lifted_block"), ids(class_7923.field_41177));
        // Every living type pairs with attributes; the flamethrower projectiles are not living.
        assertEquals(7, FabricDefaultAttributeRegistry.ATTRIBUTES.keySet().stream().filter(t -> class_7923.field_41177.method_10221(t).method_12836().equals("create_sa")).count());
        assertEquals(List.of("create_sa:above_the_clouds", "create_sa:digging", "create_sa:chunk_eater", "create_sa:gravity_gun", "create_sa:hellfire", "create_sa:impact"), ids(class_7923.field_41176));
        assertEquals(List.of("create_sa:brass_drone_gui", "create_sa:vault_module_gui"), ids(class_7923.field_41187));
        assertEquals(List.of("create_sa:steam_noise", "create_sa:cogs_sound"), ids(class_7923.field_41172));
        assertEquals(List.of("create_sa:water_cloud", "create_sa:steam_cloud"), ids(class_7923.field_41180));
        // Booting also joined the host's player to the server's player list.
        assertTrue(Host.server.method_3760().method_14571().contains(Host.player));
    }

    @Test
    void enchantmentsTakeTheirItemsAndChunkEaterExcludesDigging() {
        class_1887 above = CreateSaModEnchantments.ABOVE_THE_CLOUDS.get();
        // Any item of the create_sa:jetpack tag, and nothing else.
        assertTrue(above.method_8192(new class_1799(CreateSaModItems.CURIOS_JETPACK.get())));
        // An exoskeleton chestplate is refused, so being a chestplate alone is not enough.
        assertFalse(above.method_8192(new class_1799(CreateSaModItems.BRASS_EXOSKELETON_CHESTPLATE.get())));
        assertTrue(CreateSaModEnchantments.DIGGING.get().method_8192(new class_1799(CreateSaModItems.PORTABLE_DRILL.get())));
        assertFalse(CreateSaModEnchantments.DIGGING.get().method_8192(new class_1799(CreateSaModItems.BLOCK_PICKER.get())));
        // Chunk eater refuses digging while impact accepts it, so the exclusion belongs to chunk
        // eater alone.
        assertFalse(CreateSaModEnchantments.CHUNK_EATER.get().method_8188(CreateSaModEnchantments.DIGGING.get()));
        assertTrue(CreateSaModEnchantments.IMPACT.get().method_8188(CreateSaModEnchantments.DIGGING.get()));
    }
}
