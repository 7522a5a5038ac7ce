/*
 * Drives the mod's fuel tanks through real game paths on a booted server. It covers inventory
 * clicks with a carried stack, Fabric fluid-storage transactions, scooping a block with a held
 * tank, per-tick feeding of worn items, the toss handler and migration of legacy fuel tags. Every
 * result is read through mb, which reports one tank of a stack in millibuckets; tanks 0 and 1 of
 * two-tank items are read separately. Game.boot runs once for the class and Game.cleanUp after
 * each test. The bulk-key test therefore restores the static held-key set itself, in a finally
 * block.
 */
package net.garlario.createstuffadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wispforest.accessories.api.AccessoriesCapability;

import java.lang.reflect.Method;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.garlario.createstuffadditions.mixins.PlayerTossMixin;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.class_3675;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import standin.Host;

/** Fuel, refuelling and tanks. */
class FuelTanksTest {
    /**
     * Boots the game once for every test in the class; the tests then share that world and the
     * Host player.
     */
    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    /**
     * JUnit calls this after every test whether it passed or failed, so Game.cleanUp always runs.
     */
    @AfterEach
    void leave() {
        Game.cleanUp();
    }

    /**
     * Millibuckets held in tank index tank of the stack: 0 is the first tank and 1 the second on
     * two-tank items.
     */
    private static int mb(class_1799 stack, int tank) {
        return FuelStorage.amount(stack, tank);
    }

    private static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /** Clicks an inventory slot of the player's with the cursor stack, through a menu holding that slot; returns the cursor. */
    private static class_1799 click(class_1657 player, int slot, class_1799 cursor, int button) {
        // The anonymous menu gets exactly one slot, added in its initializer and wrapping
        // inventory index slot, so menu slot 0 always means that inventory slot. It always reports
        // itself usable, and its quick-move returns the empty stack.
        class_1703 menu = new class_1703(null, 0) {
            { method_7621(new class_1735(player.method_31548(), slot, 0, 0)); }

            @Override public boolean method_7597(class_1657 p) { return true; }

            @Override public class_1799 method_7601(class_1657 p, int index) { return class_1799.field_8037; }
        };
        // The cursor is set on the menu before the click because the click reads and replaces the
        // menu's cursor; the tests pass button 1 for a right click and 0 for a left one.
        menu.method_34254(cursor);
        menu.method_7593(0, button, class_1713.field_7790, player);
        // Whatever the click left on the cursor: the emptied container, the remainder, or the
        // stack swapped out of the slot.
        return menu.method_34255();
    }

    @Test
    void rightClickingAWaterBucketOntoAChestplatePoursItInAndLeavesTheBucket() {
        class_3222 player = Game.newPlayer("Refueller");
        class_1799 jetpack = Game.stack(CreateSaModItems.COPPER_JETPACK_CHESTPLATE);
        player.method_31548().method_5447(9, jetpack);
        // A right click pours the bucket's 1000 mB into the chestplate's first tank and hands the
        // emptied bucket back on the cursor.
        assertTrue(click(player, 9, stack(class_1802.field_8705, 1), 1).method_31574(class_1802.field_8550));
        assertEquals(1000, mb(jetpack, 0));
        // Coal fuels nothing that runs on water: the click is a plain swap, and nothing is poured.
        class_1799 coal = stack(class_1802.field_8713, 3);
        // A plain swap puts the jetpack on the cursor, which is why the returned cursor is the
        // very same stack object.
        assertSame(jetpack, click(player, 9, coal, 1));
        // The coal keeps all 3 items because the swap moves the stack unchanged.
        assertEquals(3, coal.method_7947());
        assertEquals(1000, mb(jetpack, 0));
    }

    @Test
    void withTheBulkKeyHeldTheWholeCarriedStackGoesIn() {
        class_1799 jetpack = Game.stack(CreateSaModItems.ANDESITE_JETPACK_CHESTPLATE);
        Host.player.method_31548().method_5447(20, jetpack);
        try {
            class_3675.HELD.add(340); // left shift, sent on the client tick
            // One tick passes so the held key reaches the server before the click is made.
            Game.tick(1);
            // With the key held, all 20 coal go in at 80 mB each (20 × 80 = 1600), and the cursor
            // comes back empty.
            assertTrue(click(Host.player, 20, stack(class_1802.field_8713, 20), 1).method_7960());
            assertEquals(20 * 80, mb(jetpack, 0));
            class_3675.HELD.remove(340);
            // After the key is released, another tick passes so the next click is treated as a
            // normal one.
            Game.tick(1);
            // Without the key only one coal goes in: 19 stay on the cursor and the tank rises by
            // 80 to 1680, which is 21 × 80.
            assertEquals(19, click(Host.player, 20, stack(class_1802.field_8713, 20), 1).method_7947());
            assertEquals(21 * 80, mb(jetpack, 0));
        } finally {
            // Releases the key and ticks even when an assertion failed, so the held state never
            // carries into later tests.
            class_3675.HELD.remove(340);
            Game.tick(1);
        }
    }

    @Test
    void otherModsFillAndDrainTheTanksThroughFabricsFluidStorage() {
        // The context wraps a fresh stack and holds the item variant that the storage's changes
        // rewrite.
        ContainerItemContext tank = ContainerItemContext.withInitial(Game.stack(CreateSaModItems.SMALL_FUELING_TANK));
        Storage<FluidVariant> storage = tank.find(FluidStorage.ITEM);
        // Fabric's fluid transfer API counts in droplets, 81 per millibucket, hence the factors of
        // 81 below.
        try (Transaction t = Transaction.openOuter()) {
            // A fuelling tank refuses water, so inserting a bucket's worth is accepted as 0.
            assertEquals(0, storage.insert(FluidVariant.of(class_3612.field_15910), 81000, t));
            // Capped at the configured 500 units (5000 mB); extraction takes whole mB only.
            assertEquals(5000 * 81, storage.insert(FluidVariant.of(class_3612.field_15908), 8000 * 81, t));
            // Asking for 1000 mB plus 80 droplets yields 81000 droplets: the extra 80 are less
            // than one mB and are not taken.
            assertEquals(1000 * 81, storage.extract(FluidVariant.of(class_3612.field_15908), 1000 * 81 + 80, t));
            // Without commit, the outer transaction rolls back on close and the context's item
            // stays unchanged.
            t.commit();
        }
        // 5000 inserted minus 1000 extracted leaves 4000 mB, read from the committed variant
        // turned back into a stack.
        assertEquals(4000, mb(tank.getItemVariant().toStack(1), 0));
        // A steam gadget keeps water in its second tank.
        ContainerItemContext drill = ContainerItemContext.withInitial(Game.stack(CreateSaModItems.PORTABLE_DRILL));
        try (Transaction t = Transaction.openOuter()) {
            // 81000 droplets is one bucket, 1000 mB, and all of it is accepted.
            assertEquals(81000, drill.find(FluidStorage.ITEM).insert(FluidVariant.of(class_3612.field_15910), 81000, t));
            t.commit();
        }
        // The water is read from tank 1, not tank 0.
        assertEquals(1000, mb(drill.getItemVariant().toStack(1), 1));
    }

    @Test
    void aTankScoopsTheSourceItLooksAtAndFeedsTheWornItemsEachTick() {
        class_3222 player = Game.newPlayer("Scooper");
        class_3218 world = player.method_51469();
        class_2338 pos = new class_2338(0, 1, 2); // ahead of the eyes (facing south)
        world.method_8652(pos, class_2246.field_10382.method_9564(), 3);
        class_1799 tank = Game.stack(CreateSaModItems.SMALL_FILLING_TANK);
        player.method_6122(class_1268.field_5808, tank);
        // Using the held tank while looking at the water source scoops 1000 mB into it and removes
        // the source.
        Game.use(player);
        assertEquals(1000, mb(tank, 0));
        assertTrue(world.method_8320(pos).method_26215());

        class_1799 chest = Game.stack(CreateSaModItems.COPPER_EXOSKELETON_CHESTPLATE), back = Game.stack(CreateSaModItems.CURIOS_JETPACK);
        player.method_5673(class_1304.field_6174, chest);
        // The jetpack goes into slot 0 of the Accessories back container rather than an armour
        // slot, and it is still fed.
        AccessoriesCapability.get(player).getContainers().get("back").getAccessories().method_5447(0, back);
        // In one tick the tank gives 40 mB to the chestplate's tank 0 and 40 to the jetpack's tank
        // 1, falling from 1000 to 920.
        Game.tick(1);
        assertEquals(40, mb(chest, 0));
        assertEquals(40, mb(back, 1));
        assertEquals(920, mb(tank, 0));
        // A chestplate 5 mB short of full takes 5; the tank loses that and the jetpack's 40.
        FuelStorage.fill(chest, FuelType.Resource.WATER, 100000, false);
        CustomFluidHandlerItemStack.drainTank(chest, class_3612.field_15910, 5, false);
        // After this tick the tank holds 920 − 5 − 40 = 875.
        Game.tick(1);
        assertEquals(875, mb(tank, 0));
    }

    @Test
    void aFullTankLeavesTheSourceAndAnEmptiedTankStopsFeeding() {
        class_3222 player = Game.newPlayer("Dry");
        class_2338 pos = new class_2338(0, 1, 2);
        player.method_51469().method_8652(pos, class_2246.field_10164.method_9564(), 3);
        class_1799 tank = Game.stack(CreateSaModItems.SMALL_FUELING_TANK), chest = Game.stack(CreateSaModItems.ANDESITE_EXOSKELETON_CHESTPLATE);
        // 5000 mB is this tank's cap, so it starts full.
        FuelStorage.fill(tank, FuelType.Resource.LAVA, 5000, false);
        player.method_6122(class_1268.field_5808, tank);
        // Using a full tank on the lava source leaves the block in place.
        Game.use(player);
        assertEquals(class_2246.field_10164, player.method_51469().method_8320(pos).method_26204());
        player.method_51469().method_8652(pos, class_2246.field_10124.method_9564(), 3);
        // Draining 4970 of the 5000 mB leaves 30 mB in the tank.
        CustomFluidHandlerItemStack.drainTank(tank, class_3612.field_15908, 4970, false);
        player.method_5673(class_1304.field_6174, chest);
        // One tick moves all 30 mB into the chestplate and leaves the tank at 0.
        Game.tick(1);
        assertEquals(30, mb(chest, 0));
        assertEquals(0, mb(tank, 0));
    }

    @Test
    void theCreativeTankTopsUpEveryAcceptingItemEachTick() {
        class_3222 player = Game.newPlayer("Creative");
        // The creative tank only sits in inventory slot 30, not in a hand, yet it still feeds
        // items each tick.
        player.method_31548().method_5447(30, Game.stack(CreateSaModItems.CREATIVE_FILLING_TANK));
        class_1799 chest = Game.stack(CreateSaModItems.BRASS_JETPACK_CHESTPLATE), off = Game.stack(CreateSaModItems.FLAMETHROWER);
        player.method_5673(class_1304.field_6174, chest);
        player.method_6122(class_1268.field_5810, off);
        // After a single tick, both chestplate tanks and the off-hand flamethrower read 500 mB.
        Game.tick(1);
        assertEquals(500, mb(chest, 0));
        assertEquals(500, mb(chest, 1));
        assertEquals(500, mb(off, 0));
    }

    @Test
    void aTossedWaterBucketPoursIntoTheGadgetInTheOffHand() throws Exception {
        // An anonymous subclass gives an instance of the mixin class, which is a player here, so
        // the private handler can be invoked on it.
        class_1657 player = new PlayerTossMixin(Host.server.method_30002(), class_2338.field_10980, 0, "Tosser") {};
        class_1799 picker = Game.stack(CreateSaModItems.BLOCK_PICKER);
        player.method_6122(class_1268.field_5810, picker);
        // For the poured bucket the handler sets a null return value, so no dropped item is
        // returned.
        assertNull(toss(player, stack(class_1802.field_8705, 1), false).getReturnValue());
        assertEquals(1000, mb(picker, 0));
        // The emptied bucket goes into inventory slot 0 instead of being dropped.
        assertTrue(player.method_31548().method_5438(0).method_31574(class_1802.field_8550));
        // Scattered drops (death) and items the gadget can't take drop as usual.
        assertFalse(toss(player, stack(class_1802.field_8705, 1), true).isCancelled());
        assertFalse(toss(player, stack(class_1802.field_8713, 1), false).isCancelled());
        assertEquals(1000, mb(picker, 0));
        // Only what fits is poured: of 3 wet sponges one fills the last 500 mB, the rest come back.
        FuelStorage.fill(picker, FuelType.Resource.WATER, 14500, false);
        assertTrue(toss(player, stack(class_1802.field_8554, 3), false).isCancelled());
        assertEquals(16000, mb(picker, 0));
        // Slot 0 still holds the bucket, so the sponge results land in slots 1 and 2: one item in
        // the first and two in the second.
        assertEquals(1, player.method_31548().method_5438(1).method_7947());
        assertEquals(2, player.method_31548().method_5438(2).method_7947());
    }

    /**
     * Calls the mixin's private toss handler by reflection with a fresh cancellable callback,
     * passing true as the third argument every time. The callback is returned so a test can read
     * its return value or whether it was cancelled.
     */
    private static CallbackInfoReturnable<class_1542> toss(class_1657 player, class_1799 stack, boolean throwRandomly) throws Exception {
        Method handler = PlayerTossMixin.class.getDeclaredMethod("create_sa$refuelOnToss", class_1799.class, boolean.class, boolean.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<class_1542> cir = new CallbackInfoReturnable<>("method_7329", true);
        handler.invoke(player, stack, throwRandomly, true, cir);
        return cir;
    }

    @Test
    void oldFuelDataMovesIntoTheTanksOnTheServerTickAndTheBarShowsIt() {
        class_3222 player = Game.newPlayer("Veteran");
        class_1799 andesite = Game.stack(CreateSaModItems.ANDESITE_JETPACK_CHESTPLATE), brass = Game.stack(CreateSaModItems.BRASS_JETPACK_CHESTPLATE);
        // Legacy fuel is stored as double tags in the stack's NBT, counted in units rather than
        // mB.
        andesite.method_7948().method_10549("tagFuel", 800.0);
        andesite.method_7948().method_10549("tagWater", 5.0);
        brass.method_7948().method_10549("tagFuel", 1600.0);
        player.method_31548().method_5447(10, andesite);
        player.method_31548().method_5447(11, brass);
        Game.tick(2); // the second tick finds the tags gone and fills nothing more
        // 800 units are 8000 mB; the water of a lava-only jetpack is dropped; the tags are gone.
        assertEquals(8000, mb(andesite, 0));
        // The migration removes both legacy keys.
        assertFalse(andesite.method_7969().method_10545("tagFuel") || andesite.method_7969().method_10545("tagWater"));
        class_1792 item = andesite.method_7909();
        assertTrue(item.method_31567(andesite));
        // A single-tank item shows a bar, here 6 steps long, in the lava colour.
        assertEquals(6, item.method_31569(andesite));
        assertEquals(FuelType.Resource.LAVA.barColor, item.method_31571(andesite));
        // Two tanks show no bar; the fill ratio averages them.
        assertFalse(brass.method_7909().method_31567(brass));
        assertEquals(0.5F, FuelStorage.fillRatio(brass, FuelType.STEAM, 1600));
    }

    @Test
    void cursorRefuelAmountsRemaindersAndRefusals() {
        class_3222 player = Game.newPlayer("Rules");
        class_1799 picker = Game.stack(CreateSaModItems.BLOCK_PICKER);
        player.method_31548().method_5447(9, picker);
        // A water bottle is 250 mB; the bottle goes to the inventory while the cursor still holds potions.
        class_1799 potions = class_1844.method_8061(stack(class_1802.field_8574, 2), class_1847.field_8991);
        // One of the 2 potions is poured, so the cursor keeps 1.
        assertEquals(1, click(player, 9, potions, 1).method_7947());
        assertEquals(250, mb(picker, 0));
        // The emptied bottle is placed in slot 0 rather than on the cursor, which still holds a
        // potion.
        assertTrue(player.method_31548().method_5438(0).method_31574(class_1802.field_8469));
        // Another potion or a left click pour nothing.
        click(player, 9, stack(class_1802.field_8574, 1), 1);
        click(player, 9, stack(class_1802.field_8705, 1), 0);
        assertEquals(250, mb(picker, 0));
    }
}
