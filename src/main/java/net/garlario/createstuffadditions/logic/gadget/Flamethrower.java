/*
 * Lets a held gadget be switched on and off by use and, while on, fire projectiles and burn fuel
 * on each held tick. onUse flips a boolean stored under ACTIVE in the stack's data through
 * setActive, and onHeldTick reads that flag before doing anything else. Each active tick checks
 * tank 0's fuel, builds a plain or hellfire projectile with flame or soulFlame, and passes it to
 * shoot. It then takes HEAT fuel and plays a sound through GadgetSounds.
 */
package net.garlario.createstuffadditions.logic.gadget;

import net.garlario.createstuffadditions.entity.FlamethrowerPr2Entity;
import net.garlario.createstuffadditions.entity.FlamethrowerPrEntity;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

/** The Flamethrower gadget: toggled on use, it fires flame/soul-flame projectiles that consume heat. */
public final class Flamethrower {
    private static final String ACTIVE = "tagActivated";
    private static final float SPEED = 1.2F;
    private static final float DAMAGE = 4.0F;
    private static final byte PIERCE = 2;

    private Flamethrower() {}

    /** Toggles the flamethrower on use and swings the hand holding it. */
    public static void onUse(class_1309 player, class_1799 stack) {
        boolean active = StackData.read(stack).method_10577(ACTIVE);
        setActive(stack, !active);
        // The main hand is swung when its item matches the stack's item; otherwise the other hand
        // is swung.
        player.method_23667(player.method_6047().method_7909() == stack.method_7909()
                ? class_1268.field_5808 : class_1268.field_5810, true);
    }

    /** While active and held: stop when out of fuel, otherwise fire and burn fuel. */
    public static void onHeldTick(class_1937 level, class_1297 holder, class_1799 stack) {
        if (!StackData.read(stack).method_10577(ACTIVE)) return;
        // Only tank 0 is checked. Once it is empty the flag is cleared, so later ticks stop at the
        // first check until the gadget is used again.
        if (FuelStorage.amount(stack, 0) <= 0) {
            setActive(stack, false);
            return;
        }
        // Any nonzero HELLFIRE level switches to the soul-flame projectile. That gives inaccuracy
        // 4 instead of 2 and a cost of 100 instead of 10 per tick.
        boolean hellfire = CreateSaModEnchantments.level(stack, CreateSaModEnchantments.HELLFIRE) != 0;
        if (!level.method_8608()) {
            shoot(level, holder, hellfire ? soulFlame(level) : flame(level), hellfire ? 4 : 2);
        }
        // Fuel is taken outside the method_8608 guard, so it is subtracted on both branches of
        // that check.
        FuelStorage.consume(stack, FuelType.HEAT, hellfire ? 100 : 10);
        if (!level.method_8608()) {
            // Pitch is the drawn value between 15 and 25 times 0.1, so a draw of 20 gives 2.0.
            GadgetSounds.play(level, holder.method_23317(), holder.method_23318(), holder.method_23321(),
                    class_3417.field_14970, 0.2F,
                    (float) (class_3532.method_15395(class_5819.method_43047(), 15, 25) * 0.1));
        }
    }

    private static void shoot(class_1937 level, class_1297 shooter, class_1665 projectile, float inaccuracy) {
        projectile.method_7432(shooter);
        projectile.method_7438(DAMAGE);
        projectile.method_5803(true);
        // The projectile starts at the shooter's x and z, 0.1 below method_23320's height, and is
        // then aimed along method_5720 at SPEED 1.2.
        projectile.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        class_243 look = shooter.method_5720();
        projectile.method_7485(look.field_1352, look.field_1351, look.field_1350, SPEED, inaccuracy);
        level.method_8649(projectile);
    }

    private static class_1665 flame(class_1937 level) {
        return new FlamethrowerPrEntity(CreateSaModEntities.FLAMETHROWER_PR.get(), level) {
            // Both factories return the same PIERCE value, 2, for every projectile they build.
            @Override public byte method_7447() { return PIERCE; }
        };
    }

    private static class_1665 soulFlame(class_1937 level) {
        return new FlamethrowerPr2Entity(CreateSaModEntities.FLAMETHROWER_PR_2.get(), level) {
            @Override public byte method_7447() { return PIERCE; }
        };
    }

    /**
     * onUse and onHeldTick change the flag only through this method.
     */
    private static void setActive(class_1799 stack, boolean active) {
        StackData.update(stack, tag -> tag.method_10556(ACTIVE, active));
    }
}
