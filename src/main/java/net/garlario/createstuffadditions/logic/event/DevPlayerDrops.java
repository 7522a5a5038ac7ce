package net.garlario.createstuffadditions.logic.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

/**
 * Drops a signature item when a player whose name is on a fixed list dies.
 *
 * <p>Server-side only — the item entity is only created in the server world.</p>
 */
public final class DevPlayerDrops {

    private DevPlayerDrops() {
    }

    /** Wires the {@link ServerLivingEntityEvents#AFTER_DEATH} drop handler. */
    public static void register() {
        // run the signature-drop logic for the entity that died
        ServerLivingEntityEvents.AFTER_DEATH.register((livingEntity, damageSource) -> onEntityDeath(livingEntity));
    }

    /**
     * Maps a player name to its signature-drop item, or {@code null} for anyone not on the list.
     */
    @Nullable
    private static class_1935 signatureDrop(String name) {
        // Names match exactly and are case-sensitive. Any name not listed maps to null.
        return switch (name) {
            case "PlayerAlpha" -> class_1802.field_8543;
            case "PlayerBravo" -> class_1802.field_8118;
            case "PlayerCharlie" -> class_1802.field_8158;
            case "PlayerDelta" -> class_1802.field_8777;
            case "PlayerEcho" -> class_1802.field_17512;
            case "PlayerFoxtrot" -> class_1802.field_19050;
            case "PlayerGolf" -> class_1802.field_20391;
            case "PlayerHotel" -> class_1802.field_17519;
            default -> null;
        };
    }

    /**
     * Only players in a server world are handled. This adds one extra item and leaves the normal
     * death drops alone.
     */
    private static void onEntityDeath(class_1309 entity) {
        // only player victims in a server world get the signature drop
        if (entity instanceof class_1657 player && player.method_37908() instanceof class_3218 world) {
            // The lookup uses the text of the entity's name as returned here, so any difference in
            // that text misses the list.
            class_1935 drop = signatureDrop(entity.method_5476().getString());
            if (drop == null) // not on the list
                return;
            // drop a single signature item with a 10-tick pickup delay at the death location
            class_1542 itemEntity = new class_1542(world, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    new class_1799(drop));
            // The item spawns at the death position, so it lands among the normal drops.
            itemEntity.method_6982(10);
            world.method_8649(itemEntity);
            return;
        }
    }
}
