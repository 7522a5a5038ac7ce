/*
 * Gives slime armor its effects: the boots cancel fall distance and turn a landing into a bounce,
 * the helmet holds an airborne player under a block two above the feet, and a damage hook lets the
 * helmet absorb hits of one damage type. The boots keep a per-entity attachment across ticks: each
 * airborne tick stores the current downward speed, and the first grounded tick reads it back. The
 * stored speed is only as fresh as the last airborne call, so onBootsTick relies on being called
 * every tick; register installs the damage hook.
 */
package net.garlario.createstuffadditions.logic.armor;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

public final class SlimeArmor {

    /**
     * Downward speed from the last airborne tick, positive when falling.
     */
    private static final AttachmentType<Double> FALL_SPEED =
            AttachmentRegistry.create(new class_2960("create_sa", "slime_falling"));
    /**
     * Landings at or below this stored speed end without a bounce, including the zero default when
     * nothing was stored.
     */
    private static final double MIN_BOUNCE_SPEED = 0.25D;
    /**
     * Fraction of the landing speed sent back upward: falling at 0.8 gives a rebound of 0.6.
     */
    private static final double BOUNCE_FACTOR = 0.75D;

    private SlimeArmor() {}

    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(SlimeArmor::onIncomingDamage);
    }

    public static void onBootsTick(class_1937 level, class_1657 player) {
        // Sneaking skips the fall-distance cancel and clears the stored speed, so a sneaking
        // player lands normally.
        if (player.method_5715()) {
            player.setAttached(FALL_SPEED, 0.0D);
            return;
        }

        player.field_6017 = 0.0F;

        if (!player.method_24828()) {
            // The y velocity is negated, so a fall stores a positive speed: a y velocity of -0.8
            // stores 0.8.
            player.setAttached(FALL_SPEED, -player.method_18798().method_10214());
            return;
        }

        double fallSpeed = player.getAttachedOrElse(FALL_SPEED, 0.0D);
        if (fallSpeed <= MIN_BOUNCE_SPEED) return;

        class_243 motion = player.method_18798();
        // Horizontal motion is kept; only the vertical part is replaced.
        player.method_18799(new class_243(motion.method_10216(),
                fallSpeed * BOUNCE_FACTOR, motion.method_10215()));
        playSlimeJump(level, player, 0.2f);

        // While sprinting, the same rebound speed is also added horizontally along the look
        // direction. The velocity just set is read again, so the upward part is kept.
        if (player.method_5624()) {
            class_243 look = player.method_5720();
            motion = player.method_18798();
            player.method_18799(new class_243(
                    motion.method_10216() + look.field_1352 * fallSpeed * BOUNCE_FACTOR,
                    motion.method_10214(),
                    motion.method_10215() + look.field_1350 * fallSpeed * BOUNCE_FACTOR
            ));
        }
    }

    public static void onHelmetTick(class_1937 level, class_1657 player) {
        if (player.method_5715() || player.method_7325() || player.method_24828()) return;

        // Block two above the floored feet position, just above a standing player's head.
        class_2338 ceiling = class_2338.method_49637(
                Math.floor(player.method_23317()),
                Math.floor(player.method_23318()) + 2,
                Math.floor(player.method_23321()));

        // Only a block passing method_26225 there holds the player; otherwise the tick does
        // nothing.
        if (!level.method_8320(ceiling).method_26225()) return;

        player.field_6017 = 0.0F;
        // A small fixed upward velocity each tick keeps the player against that block instead of
        // falling.
        player.method_18799(new class_243(player.method_18798().method_10216(), 0.1, player.method_18798().method_10215()));
    }

    private static boolean onIncomingDamage(class_1309 entity, class_1282 source, float amount) {
        // Returning true lets the damage through unchanged when there is no slime helmet on the
        // head, the damage type differs, or the amount is 0.5 or less.
        if (entity.method_6118(class_1304.field_6169).method_7909() != CreateSaModItems.SLIME_HELMET.get()
                || !source.method_49708(class_8111.field_42346) || amount <= 0.5) return true;

        class_1937 level = entity.method_37908();
        playSlimeJump(level, entity, 1.0f);
        // The replacement hit of 0.2 has the same type but is at most 0.5, so when it re-enters
        // this hook it passes through instead of looping.
        entity.method_5643(new class_1282(level.method_30349()
                .method_30530(class_7924.field_42534).method_40290(class_8111.field_42346)), 0.2f);

        class_243 look = entity.method_5720();
        // Velocity is replaced, not added, by a push opposite the look direction scaled by the
        // damage: 5 damage gives a speed of 1.
        entity.method_18799(new class_243(
                look.field_1352 * -0.2 * amount,
                look.field_1351 * -0.2 * amount,
                look.field_1350 * -0.2 * amount));

        if (level instanceof class_3218) {
            class_1799 helmet = entity.method_6118(class_1304.field_6169);
            // Durability is lost only on the server; the callback runs for the head slot when the
            // helmet breaks.
            helmet.method_7956(1, entity, wearer -> wearer.method_20235(class_1304.field_6169));
        }
        return false;
    }

    private static void playSlimeJump(class_1937 level, class_1309 entity, float volume) {
        // On the server the sound goes to nearby players at the block position; on the client it
        // plays locally at the exact position.
        if (!level.method_8608()) {
            level.method_8396(null,
                    class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321()),
                    class_3417.field_14919, class_3419.field_15254, volume, 4.0F);
        } else {
            level.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_14919, class_3419.field_15254, volume, 4.0F, false);
        }
    }
}
