package net.garlario.createstuffadditions.logic.tank;

import net.garlario.createstuffadditions.compat.BackSlot;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

/** Moves water and lava from tanks and source blocks into the items that accept them. */
public final class TankFilling {
    /** Items that may be filled with water. */
    public static final class_6862<class_1792> FILLABLE =
            class_6862.method_40092(class_7924.field_41197, new class_2960("create_sa", "fillable"));
    /** Items that may be filled with lava. */
    public static final class_6862<class_1792> FUELABLE =
            class_6862.method_40092(class_7924.field_41197, new class_2960("create_sa", "fuelable"));

    /**
     * Up to TICK_PASSES passes of 10 mB each, so an accepting item can get up to 40 mB per tick
     * while the source lasts.
     */
    private static final int TICK_TRANSFER_MB = 10;
    private static final int TICK_PASSES = 4;
    private static final int CREATIVE_TRANSFER_MB = 500;
    private static final int SCOOP_MB = 1000;
    private static final double SCOOP_REACH = 5;

    private TankFilling() {}

    /** Item types that may hold {@code fuel}. */
    public static class_6862<class_1792> acceptingTag(FuelType.Resource fuel) {
        return fuel == FuelType.Resource.WATER ? FILLABLE : FUELABLE;
    }

    /** The tank a fuel goes into: water goes into the second tank of a fuelable item, everything else into the first. */
    public static int targetTank(class_1799 dst, FuelType.Resource fuel) {
        // A fuelable item keeps water in tank 1 beside its fuel in tank 0. A fillable-only item
        // takes water in tank 0.
        return fuel == FuelType.Resource.WATER && dst.method_31573(FUELABLE) ? 1 : 0;
    }

    /** Whether {@code dst}'s target tank for {@code fuel} can take any more. */
    static boolean hasSpace(CustomFluidHandlerItemStack handler, class_1799 dst, FuelType.Resource fuel) {
        int tank = targetTank(dst, fuel);
        // Only the target tank is compared, and the room left is not checked against the amount
        // about to be filled.
        return handler.getFluidInTank(tank).getAmount() < handler.getTankCapacity(tank);
    }

    /** Each tick, moves fluid out of {@code tankStack} into the holder's accepting equipment. */
    public static void onTankTick(class_1937 level, class_1297 entity, class_1799 tankStack, FuelType.Resource fuel) {
        // Only the source's tank 0 is checked here. offer rechecks it before every fill, so later
        // passes stop once it runs dry.
        if (!(entity instanceof class_1309 living) || FuelStorage.amount(tankStack, 0) <= 0) return;
        Transfer transfer = new Transfer(level, entity, TICK_TRANSFER_MB, tankStack);
        for (int i = 0; i < TICK_PASSES; i++) {
            transfer.offerToEquipment(living, fuel);
        }
    }

    /** Creative tank: continuously tops up every accepting item with lava and water. */
    public static void onCreativeTankTick(class_1937 level, class_1297 entity) {
        if (!(entity instanceof class_1309 living)) return;
        // With a null source, fluid is added without draining anything, at 500 mB per accepting
        // item, lava first and then water.
        Transfer transfer = new Transfer(level, entity, CREATIVE_TRANSFER_MB, null);
        transfer.offerToEquipment(living, FuelType.Resource.LAVA);
        transfer.offerToEquipment(living, FuelType.Resource.WATER);
    }

    /** Using a tank that isn't full while looking at a matching fluid source scoops it up. */
    public static void onTankUse(class_1937 level, class_1657 player, class_1799 tankStack, FuelType.Resource fuel) {
        CustomFluidHandlerItemStack handler = FuelStorage.handler(tankStack);
        // A full tank 0 returns before the raycast, so no block is removed.
        if (handler == null || handler.getFluidInTank(0).getAmount() >= handler.getTankCapacity(0)) return;

        class_243 eye = player.method_5836(1.0F);
        class_243 end = eye.method_1019(player.method_5828(1.0F).method_1021(SCOOP_REACH));
        // Raycast from the eyes out to SCOOP_REACH (5 blocks), tested against fluids of the shape
        // requested by field_1345.
        class_3965 hit = player.method_37908().method_17742(new class_3959(
                eye, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1345, player));
        // Only this one hit type continues; anything else leaves the world and tank untouched.
        if (hit.method_17783() != class_239.class_240.field_1332) return;

        class_2338 pos = hit.method_17777();
        class_2248 expected = fuel == FuelType.Resource.WATER ? class_2246.field_10382 : class_2246.field_10164;
        // Compares the block behind the fluid state, so a waterlogged block passes the water
        // check.
        if (level.method_8316(pos).method_15759().method_26204() != expected) return;
        // Waterlogged blocks keep their water; only plain water and lava sources are removed.
        if (fuel == FuelType.Resource.LAVA || level.method_8320(pos).method_26204() == class_2246.field_10382) {
            // Flag 3 updates neighbours and sends the change to clients.
            level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        }

        // Adds a full SCOOP_MB (1000 mB) after checking only that tank 0 was not already full.
        FuelStorage.fill(tankStack, fuel, SCOOP_MB, false);
        player.method_23667(class_1268.field_5808, true);
        class_3414 sound = fuel == FuelType.Resource.WATER ? class_3417.field_14779 : class_3417.field_15010;
        playSound(level, player.method_23317(), player.method_23318(), player.method_23321(), sound, 1.0F, 0.5F);
    }

    /**
     * Same server-broadcast and client-local split as GadgetSounds.play, which is package-private
     * to the gadget package.
     */
    static void playSound(class_1937 level, double x, double y, double z, class_3414 sound, float volume, float pitch) {
        if (!level.method_8608()) {
            level.method_8396(null, class_2338.method_49637(x, y, z), sound, class_3419.field_15254, volume, pitch);
        } else {
            level.method_8486(x, y, z, sound, class_3419.field_15254, volume, pitch, false);
        }
    }

    /** Fluid transfers from an optional source into a living entity's equipment. The last space check is kept for items without a handler. */
    private static final class Transfer {
        private final class_1937 level;
        private final class_1297 entity;
        private final int mb;
        @Nullable private final class_1799 source;
        /**
         * Carried across offers. An item without a handler reuses the last handler item's answer,
         * starting as false, so it is skipped until a handler item has reported space.
         */
        private boolean hasSpace;

        Transfer(class_1937 level, class_1297 entity, int mb, @Nullable class_1799 source) {
            this.level = level;
            this.entity = entity;
            this.mb = mb;
            this.source = source;
        }

        void offerToEquipment(class_1309 living, FuelType.Resource fuel) {
            offer(living.method_6047(), fuel);
            offer(living.method_6079(), fuel);
            offer(living.method_6118(class_1304.field_6174), fuel);
            offer(BackSlot.findFirst(living, stack -> stack.method_31573(acceptingTag(fuel))), fuel);
        }

        private void offer(class_1799 dst, FuelType.Resource fuel) {
            if (!dst.method_31573(acceptingTag(fuel))) return;
            // Checks only that some fluid is left in the source's tank 0.
            if (source != null && FuelStorage.amount(source, 0) <= 0) return;

            CustomFluidHandlerItemStack handler = FuelStorage.handler(dst);
            if (handler != null) {
                hasSpace = TankFilling.hasSpace(handler, dst, fuel);
            }
            if (!hasSpace) return;

            // Never more than the source's tank 0 still holds.
            int filled = FuelStorage.fill(dst, fuel, source == null ? mb : Math.min(mb, FuelStorage.amount(source, 0)), false);
            if (source != null) {
                // Drains the same amount of the same fluid that was just filled.
                CustomFluidHandlerItemStack.drainTank(source, fuel.fluid, filled, false);
            }
            TankFilling.playSound(level, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_14834, 0.01F, 2.0F);
        }
    }
}
