package net.garlario.createstuffadditions.logic.gadget;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3861;
import net.minecraft.class_3956;
import net.minecraft.class_5819;
import net.minecraft.class_6862;

/**
 * How a flame projectile behaves: particles each tick, smelting of nearby dropped items,
 * burning and damaging hit entities, and placing fire on hit blocks.
 */
public enum FlameProjectile {
    /**
     * FLAME burns 1–20 s, deals 4 damage and is discarded on its first hit. SOUL burns 10–40 s,
     * deals 8 damage and keeps flying.
     */
    FLAME(class_2398.field_11240, class_2398.field_27783, 1, 20, 4.0F, true),
    SOUL(class_2398.field_22246, class_2398.field_11251, 10, 40, 8.0F, false);

    private static final class_6862<class_2248> SOUL_FIRE_BASE = class_3481.field_23119;

    private final class_2400 coreParticle;
    private final class_2400 trailParticle;
    private final double burnMinSeconds;
    private final double burnMaxSeconds;
    private final float damage;
    /** Whether the projectile is discarded on its first entity hit. */
    private final boolean discardOnHit;

    FlameProjectile(class_2400 coreParticle, class_2400 trailParticle, double burnMinSeconds,
            double burnMaxSeconds, float damage, boolean discardOnHit) {
        this.coreParticle = coreParticle;
        this.trailParticle = trailParticle;
        this.burnMinSeconds = burnMinSeconds;
        this.burnMaxSeconds = burnMaxSeconds;
        this.damage = damage;
        this.discardOnHit = discardOnHit;
    }

    /**
     * Per-tick: does nothing while the projectile is in water; otherwise spawns its particles and
     * smelts any item lying within a block of it.
     */
    public void onTick(class_1937 level, class_1297 bullet) {
        class_2338 pos = class_2338.method_49637(bullet.method_23317(), bullet.method_23318(), bullet.method_23321());
        // The whole tick, including particles and smelting, is skipped inside this fluid.
        if (level.method_8316(pos).method_15759().method_26204() == class_2246.field_10382)
            return;

        if (level instanceof class_3218 world) {
            world.method_14199(coreParticle, bullet.method_23317(), bullet.method_23318(), bullet.method_23321(), 2, 0.1, 0.1, 0.1, 0);
            world.method_14199(trailParticle, bullet.method_23317(), bullet.method_23318(), bullet.method_23321(), 5, 0.2, 0.2, 0.2, 0);
        }

        class_243 center = bullet.method_19538();
        for (class_1297 entity : level.method_8390(class_1297.class, new class_238(center, center).method_1014(1.0), e -> true)
                .stream().sorted(Comparator.comparingDouble(e -> e.method_5707(center))).toList()) {
            if (entity instanceof class_1542 item)
                smelt(level, item);
        }
    }

    /** Replaces the item with its smelting result (keeping the stack size). */
    private static void smelt(class_1937 level, class_1542 item) {
        class_1799 stack = item.method_6983();
        Optional<class_3861> recipe = level.method_8433().method_8132(class_3956.field_17546,
                new class_1277(stack), level);
        if (recipe.isEmpty())
            return;
        // The result is copied before its count is changed, so the recipe's own result stack is
        // left unchanged.
        class_1799 smelted = recipe.get().method_8110(level.method_30349()).method_7972();
        // The input count carries over whatever the recipe's own count is: 16 inputs give 16
        // results.
        smelted.method_7939(stack.method_7947());

        // On a client only the sound plays; the result spawns and the original is removed only
        // when not client-side.
        if (level instanceof class_3218 world) {
            class_1542 result = new class_1542(world, item.method_23317(), item.method_23318(), item.method_23321(), smelted);
            // A result that can itself be smelted is converted again on a later tick while it is
            // still within a block of the projectile.
            result.method_6982(10);
            world.method_8649(result);
            world.method_14199(class_2398.field_11237, item.method_23317(), item.method_23318(), item.method_23321(), 5, 0.2, 0.2, 0.2, 0);
        }
        GadgetSounds.play(level, item.method_23317(), item.method_23318(), item.method_23321(), class_3417.field_15222, 0.2F, 3.0F);

        if (!level.method_8608())
            item.method_31472();
    }

    /**
     * On entity hit: discards the projectile if this kind does so, sets the target on fire for a
     * random number of seconds in the element's range and applies the element's damage.
     */
    public void onHitEntity(class_1937 level, class_1297 target, class_1297 projectile) {
        // Discarding happens only on the server side; the burn and damage below still apply either
        // way.
        if (discardOnHit && !projectile.method_37908().method_8608())
            projectile.method_31472();
        // The cast drops the fraction of the random duration, so 12.7 seconds becomes 12.
        target.method_5639((int) class_3532.method_15366(class_5819.method_43047(), burnMinSeconds, burnMaxSeconds));
        target.method_5643(level.method_48963().method_48817(), damage);
    }

    /**
     * On block hit: the orange flame lights fire above one specific block type; the soul flame
     * places soul fire on soul-fire-base blocks or plain fire elsewhere, if fire ticking is enabled.
     */
    public void onHitBlock(class_1937 level, class_2338 pos) {
        class_2338 above = pos.method_10084();
        if (this == FLAME) {
            // FLAME ignores the fire-tick rule and the client check; only the SOUL branch tests
            // them.
            if (level.method_22347(above) && level.method_8320(pos).method_26204() == class_2246.field_10515)
                level.method_8652(above, class_2246.field_10036.method_9564(), 3);
        } else {
            // Flag 3 is the same one used when the block picker replaces a block.
            if (level.method_8450().method_8355(class_1928.field_19387) && level.method_22347(above)
                    && !level.method_8608())
                level.method_8652(above, (level.method_8320(pos).method_26164(SOUL_FIRE_BASE) ? class_2246.field_22089
                        : class_2246.field_10036).method_9564(), 3);
        }
    }

}
