package net.garlario.createstuffadditions.logic.tank;

import net.garlario.createstuffadditions.fuel.FuelRefuel;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModParticleTypes;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

/** Refuels the item the player carries in the off hand from stacks the player tosses. */
public final class TossRefuelling {
    /** Height above the player's feet where the pour effect is emitted. */
    private static final double EFFECT_HEIGHT = 1.45;

    private TossRefuelling() {}

    /** Pours the tossed stack into the off-hand container; containers and any leftover count go back to the player. True = consumed. */
    public static boolean onItemToss(class_1657 player, class_1799 item) {
        // An empty toss is left to normal dropping.
        if (item.method_7960()) return false;

        class_1799 dst = player.method_6079();
        // The tag flags let sourceOf match the tossed item to what the off-hand item accepts. Null
        // means it cannot be poured.
        FuelRefuel.Source source = FuelRefuel.sourceOf(
                item, dst.method_31573(TankFilling.FILLABLE), dst.method_31573(TankFilling.FUELABLE));
        if (source == null) return false;

        // used is how many of the tossed items are poured. For example, tossing 5 when 3 fit gives
        // used 3 and 2 leftover.
        int used = FuelRefuel.itemsToUse(dst, source, item.method_7947(), true);
        if (used <= 0) return false;

        // spent holds what remains of the poured items, which goes back to the player.
        class_1799 spent = FuelRefuel.pour(dst, source, used);
        FuelRefuel.giveToPlayer(player, spent);
        if (used < item.method_7947()) {
            // A copy keeps the tossed item's data, with only its count reduced to the unused part.
            class_1799 leftover = item.method_7972();
            leftover.method_7939(item.method_7947() - used);
            FuelRefuel.giveToPlayer(player, leftover);
        }

        boolean water = source.resource() == FuelType.Resource.WATER;
        class_1937 level = player.method_37908();
        if (level instanceof class_3218 server) {
            class_2394 effect = water ? CreateSaModParticleTypes.WATER_CLOUD.get() : class_2398.field_11237;
            // Two particles spread by 0.2 on each axis with zero speed, at EFFECT_HEIGHT above the
            // feet.
            server.method_14199(effect,
                    player.method_23317(), player.method_23318() + EFFECT_HEIGHT, player.method_23321(),
                    2, 0.2, 0.2, 0.2, 0.0);
        }
        TankFilling.playSound(level, player.method_23317(), player.method_23318(), player.method_23321(),
                source.sound(), 1.0F, 0.5F);
        // Every tossed item has been either poured or handed back, so the toss counts as consumed.
        return true;
    }
}
