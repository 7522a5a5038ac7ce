package net.garlario.createstuffadditions.item;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * The grapplin whisk's anchoring behaviour. Right-clicking anchors the whisk to the
 * block the player looks at (or releases it); while held and anchored the player is
 * pulled toward that anchor, nearby foes are slammed on release, and the gadget
 * slowly drains heat.
 */
public final class GrapplinHook {
    private GrapplinHook() {}

    /** Maximum anchor range, in blocks. */
    public static final double RANGE = 75.0;

    /** Speed the player is pulled toward the anchor. */
    public static final double PULL = 0.2;

    public static final int DRAIN_INTERVAL = 5;
    /**
     * Heat removed each time tickHeld drains, which happens every 6 ticks of the player's tick
     * count.
     */
    public static final int DRAIN_MB = 10;

    /** Sounds of the anchor striking and of the pull, made from their vanilla ids. */
    private static final class_3414 ANCHOR_SOUND = class_3414.method_47908(new class_2960("block.chain.place"));
    private static final class_3414 PULL_SOUND = class_3414.method_47908(new class_2960("block.chain.step"));

    /**
     * NBT keys persisted on existing stacks. Renaming them, including the "Postion" spelling,
     * loses anchor state on items already in worlds.
     */
    private static final String HOOKED = "tagHooked";
    private static final String X = "xPostion", Y = "yPostion", Z = "zPostion";

    // =========================================================================
    // State (stored in the stack's NBT)
    // =========================================================================

    public static boolean isHooked(class_1799 stack) {
        // A stack with no tag at all reads as not hooked.
        class_2487 tag = stack.method_7969();
        return tag != null && tag.method_10577(HOOKED);
    }

    /** The anchored block position — only meaningful while {@link #isHooked}. */
    public static class_2338 hookPos(class_1799 stack) {
        class_2487 tag = StackData.read(stack);
        return class_2338.method_49637(tag.method_10574(X), tag.method_10574(Y), tag.method_10574(Z));
    }

    // =========================================================================
    // Anchoring
    // =========================================================================

    /**
     * Anchors to the block along the look ray, or releases if already anchored.
     * Returns false only when there is no heat to fire.
     */
    public static boolean toggle(class_1937 level, class_1657 player, class_1799 stack) {
        // Releasing never needs heat, so an empty gadget can still let go.
        if (isHooked(stack)) {                        // second right-click releases
            impact(level, player, stack);
            release(stack);
            return true;
        }

        if (!FuelStorage.hasFuel(stack, FuelType.HEAT)) return false;

        class_243 eye = player.method_5836(1.0F);
        // The ray runs RANGE blocks from the eye along the look direction. It stops on block
        // colliders and passes through fluids.
        class_3965 hit = level.method_17742(new class_3959(eye,
            eye.method_1019(player.method_5828(1.0F).method_1021(RANGE)), class_3959.class_3960.field_17558,
            class_3959.class_242.field_1348, player));
        // A miss still counts as a shot, so the caller swings the arm.
        if (hit.method_17783() != class_239.class_240.field_1332) return true; // fired and hooked nothing

        class_2338 pos = hit.method_17777();
        // Coordinates are stored as doubles of the block's integer position.
        StackData.update(stack, t -> {
            t.method_10556(HOOKED, true);
            t.method_10549(X, pos.method_10263());
            t.method_10549(Y, pos.method_10264());
            t.method_10549(Z, pos.method_10260());
        });
        anchorEffect(level, pos);
        return true;
    }

    /** Server-side block-break particles and anchor sound at the hooked block. */
    private static void anchorEffect(class_1937 level, class_2338 pos) {
        if (level.method_8608()) return;
        level.method_20290(2001, pos, class_2248.method_9507(level.method_8320(pos)));
        level.method_8396(null, pos, ANCHOR_SOUND, class_3419.field_15254, 2.0F,
            class_3532.method_32751(level.method_8409(), 35, 45) * 0.1F);
    }

    // =========================================================================
    // While held & anchored
    // =========================================================================

    /**
     * Pulls the player toward the anchor each tick. Releases the hook once the gadget
     * has no heat left or the anchored block is gone.
     */
    public static void tickHeld(class_1937 level, class_1657 player, class_1799 stack) {
        if (!isHooked(stack)) return;

        class_2338 pos = hookPos(stack);

        // This check runs before any pull, so an empty tank or a vanished anchor releases on the
        // same tick.
        if (!FuelStorage.hasFuel(stack, FuelType.HEAT) || level.method_22347(pos)) {
            release(stack);
            return;
        }

        double dist = player.method_19538().method_1022(class_243.method_24953(pos));
        // Skips the pull when the player is almost exactly at the anchor, which avoids dividing by
        // a near-zero distance.
        if (dist > 1.0E-4) {
            // velocity += (hook center - player) * (PULL / distance)
            class_243 delta = class_243.method_24953(pos).method_1020(player.method_19538());
            // Each tick adds roughly PULL to the velocity. For example, at 10 blocks the delta of
            // about 10 is scaled by 0.2/10.
            player.method_18799(player.method_18798().method_1019(delta.method_1021(PULL / dist)));
        }

        // No fall-damage accrual while being pulled.
        if (player.method_18798().field_1351 >= -PULL) player.field_6017 = 0.0F;

        // The sound and drain run only on the server. The pull above runs on both sides.
        if (!level.method_8608()) {
            level.method_8396(null, player.method_24515(), PULL_SOUND, class_3419.field_15254, 0.25F, 0.5F);
            // The drain is 10 every 6 ticks, which at 20 ticks per second is about 33 per second.
            if (player.field_6012 % 6 == 0) FuelStorage.consume(stack, FuelType.HEAT, DRAIN_MB);
        }
    }

    public static void release(class_1799 stack) {
        // No tag write happens when the stack is already released.
        if (isHooked(stack)) StackData.update(stack, t -> t.method_10556(HOOKED, false));
    }

    // =========================================================================
    // Release slam
    // =========================================================================

    private static final class_5321<class_8110> IMPACT_DAMAGE = class_5321.method_29179(
        class_7924.field_42534, new class_2960("create_sa:grapplin_whisk_attack"));

    private static void impact(class_1937 level, class_1657 player, class_1799 stack) {
        int lvl = CreateSaModEnchantments.level(stack, CreateSaModEnchantments.IMPACT);
        // Nothing happens without at least one level of the impact enchantment, and nothing
        // happens on the client.
        if (lvl <= 0 || level.method_8608()) return;

        class_243 v = player.method_18798();
        // Damage is the summed absolute velocity times 3 times the level. For example, velocity
        // (0.5, -0.4, 0.1) at level 2 gives 1.0 × 3 × 2 = 6.
        float damage = (float) ((Math.abs(v.field_1352) + Math.abs(v.field_1351) + Math.abs(v.field_1350)) * 3.0 * lvl);
        // The search box is the player's position grown by 1.5 each way, a 3-block cube. The
        // player is excluded.
        for (class_1309 entity : level.method_8390(class_1309.class,
                new class_238(player.method_19538(), player.method_19538()).method_1014(1.5),
                e -> e != player)) {
            entity.method_5643(new class_1282(level.method_30349().method_30530(class_7924.field_42534)
                .method_40290(IMPACT_DAMAGE), player), damage);
            level.method_8396(null, player.method_24515(), ANCHOR_SOUND, class_3419.field_15254, 1.0F, 1.0F);

            // Launch the player directly away from the target (magnitude 0.75).
            class_243 away = player.method_19538().method_1020(entity.method_19538());
            if (away.method_1027() > 1.0E-4) {
                // The velocity is replaced rather than added to, so with several targets the last
                // one hit decides the launch direction.
                player.method_18799(away.method_1029().method_1021(0.75));
                player.field_6037 = true;
            }
        }
    }
}
