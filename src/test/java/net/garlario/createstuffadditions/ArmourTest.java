/*
 * Boots the game once, then drives worn equipment through real ticks. The jump key is held on the
 * client through flyKey, and items go into the chest, feet, head or accessories back slot. The
 * assertions then read position, fuel, effects, health, messages and tooltips. Host.player and the
 * world are shared between tests, so cleanUp releases the key, empties the back slot and resets
 * the game after every test. Tests that place blocks or change map variables restore them in
 * finally blocks, and tests that check health or effects use fresh players from Game.newPlayer.
 */
package net.garlario.createstuffadditions;

import static net.garlario.createstuffadditions.fuel.FuelType.Resource.LAVA;
import static net.garlario.createstuffadditions.fuel.FuelType.Resource.WATER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import io.wispforest.accessories.api.AccessoriesCapability;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.item.armor.JetpackItem;
import net.garlario.createstuffadditions.mixins.items.PiglinAiMixin;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3675;
import net.minecraft.class_4838;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Jetpacks, exoskeletons and armour, worn and driven as a player drives them. */
class ArmourTest {
    /**
     * Runs once per class, because the registries must exist before any stack or player is made.
     */
    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    @AfterEach
    void cleanUp() {
        // The key is released first, while the player still exists, so the stored key state and
        // the flying flag do not carry into the next test.
        flyKey(false);
        back(Host.player).method_5448();
        Game.cleanUp();
    }

    /** The jump key held or released on the client, then one game tick. */
    private static void flyKey(boolean down) {
        // Setting the key directly means the client tick handler sees the change on this tick and
        // sends the fly message.
        Host.client.field_1690.field_1903.method_23481(down);
        Game.tick(1);
    }

    private static class_1277 back(class_3222 p) {
        // Assumes the player has a back container; every back-slot step in these tests reads slot
        // 0 of it.
        return AccessoriesCapability.get(p).getContainers().get("back").getAccessories();
    }

    /** Ticks until the first tank drains, then the ticks until it drains again (10 mB each time). */
    private static int ticksBetweenDrains(class_1799 stack) {
        // Waits up to 100 ticks for the first 10 mB drain from a full 1000, so the count that
        // follows starts right after a drain.
        for (int i = 0; i < 100 && FuelStorage.amount(stack, 0) == 1000; i++) Game.tick(1);
        int n = 0;
        // Counts the ticks spent at 990. With a drain every 21 ticks, the loop stops at n = 21,
        // when the amount reaches 980. The caps of 100 keep a broken drain from hanging the test,
        // and the assert then fails.
        for (; n < 100 && FuelStorage.amount(stack, 0) == 990; n++) Game.tick(1);
        assertEquals(980, FuelStorage.amount(stack, 0));
        return n;
    }

    private static double y() {
        // Tests start at y 0, which is why an idle pack is checked against 0.
        return Host.player.method_23318();
    }

    // The fly key reaches the worn jetpack through FlyingMessage; it lifts and drains both tanks.
    @Test
    void theFlyKeyLiftsAFuelledJetpackWearerAndDrainsItsTanksAtItsInterval() {
        // Both tanks start full at 1000 mB, the amount ticksBetweenDrains waits on.
        class_1799 pack = Game.stack(CreateSaModItems.BRASS_JETPACK_CHESTPLATE, LAVA, WATER);
        Host.player.method_5673(class_1304.field_6174, pack);
        flyKey(true);
        // Hover interval 20: a work tick every 21 ticks takes 10 mB from each tank.
        assertEquals(21, ticksBetweenDrains(pack));
        // The water tank drains in step with the fuel tank.
        assertEquals(980, FuelStorage.amount(pack, 1));
        assertTrue(y() > 3, "y " + y());
        assertTrue(FuelStorage.isFlying(pack));
        flyKey(false);
        // The release message clears the player's flag on the server side.
        assertFalse(JetpackItem.wantsToFly(Host.player));
    }

    @Test
    void anEmptyJetpackDoesNotLiftAndAKeyReleasedWithoutAJetpackClearsTheFlag() {
        // A fresh stack has empty tanks, so holding the key must not lift it.
        class_1799 empty = new class_1799(CreateSaModItems.BRASS_JETPACK_CHESTPLATE.get());
        Host.player.method_5673(class_1304.field_6174, empty);
        flyKey(true);
        Game.tick(10);
        assertEquals(0, y(), 1e-6);
        assertFalse(FuelStorage.isFlying(empty));
        // Taken off while the key is held, put back fuelled after the release: it must not fly by itself.
        Host.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        flyKey(false);
        Host.player.method_5673(class_1304.field_6174, Game.stack(CreateSaModItems.BRASS_JETPACK_CHESTPLATE, LAVA, WATER));
        Game.tick(10);
        // After 10 ticks the player is still at 0. The release sent while nothing was worn cleared
        // the flag, so the fuelled pack has no request to act on.
        assertEquals(0, y(), 1e-6);
    }

    @Test
    void sneakingBrakesTheClimbAndSprintingPushesAlongTheLook() {
        Host.player.method_5673(class_1304.field_6174, Game.stack(CreateSaModItems.ANDESITE_JETPACK_CHESTPLATE, LAVA, WATER));
        flyKey(true);
        // Eight ticks of climb get the player airborne before braking starts.
        Game.tick(8);
        Host.player.method_5660(true);
        Game.tick(5);
        // Sampled after 5 sneaking ticks, once the climb has settled. The next 5 ticks must not
        // move y.
        double held = y();
        Game.tick(5);
        assertEquals(held, y(), 1e-6);
        assertTrue(held > 1, "y " + held);
        Host.player.method_5660(false);
        // Sneaking ends before sprinting starts, so the push along the look is tested on its own.
        Host.player.method_5728(true);
        Game.tick(5);
        // Yaw 0 looks along +z.
        assertTrue(Host.player.method_23321() > 1.2, "z " + Host.player.method_23321());
    }

    // The hover holds within the max height (28 for brass) unless Above the Clouds is enabled.
    @Test
    void theHeightLimitHoldsUnlessTheConfigEnablesAboveTheClouds() {
        class_1799 pack = Game.stack(CreateSaModItems.BRASS_JETPACK_CHESTPLATE, LAVA, WATER);
        // The enchantment is on the pack from the start, but it has no effect until the map
        // variable enables it.
        pack.method_7978(CreateSaModEnchantments.ABOVE_THE_CLOUDS.get(), 1);
        Host.player.method_5673(class_1304.field_6174, pack);
        flyKey(true);
        Game.tick(150);
        // 150 ticks is long enough to reach the cap. The window from 24 to 31 allows the hover to
        // swing around the limit.
        assertTrue(y() > 24 && y() < 31, "y " + y());
        // The variables are read from the overworld, so changing this object affects the jetpack
        // on its next tick.
        CreateSaModVariables.MapVariables vars = CreateSaModVariables.MapVariables.get(Host.server.method_30002());
        vars.enableAboveCloudEnchant = true;
        try {
            Game.tick(40);
            assertTrue(y() > 36, "y " + y());
        } finally {
            // Reset in finally because the map variables outlive the test.
            vars.enableAboveCloudEnchant = false;
        }
    }

    // In lava the netherite jetpack takes off like an elytra (Fabric's hooks) and glides fast.
    @Test
    void aFuelledNetheriteJetpackFliesLikeAnElytraInLavaAndGlides() {
        List<class_2338> lava = new ArrayList<>();
        // Builds a block of lava 3 by 3 by 7, spanning x 2 to 4, y 0 to 2 and z -1 to 5. The
        // player placed at x 3.5 stays inside it while moving along +z.
        for (int x = 2; x <= 4; x++) for (int yy = 0; yy <= 2; yy++) for (int z = -1; z <= 5; z++) lava.add(new class_2338(x, yy, z));
        lava.forEach(pos -> Host.server.method_30002().method_8652(pos, class_2246.field_10164.method_9564(), 3));
        try {
            class_3222 p = Host.player;
            class_1799 pack = Game.stack(CreateSaModItems.NETHERITE_JETPACK_CHESTPLATE, LAVA, WATER);
            p.method_5673(class_1304.field_6174, pack);
            // Yaw and pitch 0 face +z, the direction the glide is checked in below.
            p.method_5808(3.5, 1.5, 0.5, 0, 0);
            Game.tick(1);
            assertTrue(p.method_23668(), "the jump in lava starts the glide");
            flyKey(true);
            Game.tick(10);
            assertTrue(p.method_6128());
            // 0.08 speed times 1.5 in lava, halved by the lava each tick: about 0.24 a tick.
            assertTrue(p.method_23321() > 2.2, "z " + p.method_23321());
            assertEquals(p.method_6118(class_1304.field_6174).method_7909(), CreateSaModItems.NETHERITE_JETPACK_CHESTPLATE.get());
            // Without fuel the glide stops.
            FuelStorage.consume(pack, FuelType.STEAM, 1000);
            Game.tick(1);
            assertFalse(p.method_6128());
        } finally {
            // The lava is taken out in finally, so a failed assert does not leave it for later
            // tests.
            lava.forEach(pos -> Host.server.method_30002().method_8652(pos, class_2246.field_10124.method_9564(), 3));
        }
    }

    @Test
    void netheriteChestplatesKeepFireAndLavaDamageOffOnly() {
        // A new player starts at maximum health, so any damage that got through would show in the
        // health check.
        class_3222 p = Game.newPlayer("fireproof");
        float max = p.method_6063();
        for (RegistryEntry<class_1792> chest : List.of(CreateSaModItems.NETHERITE_JETPACK_CHESTPLATE, CreateSaModItems.NETHERITE_EXOSKELETON_CHESTPLATE)) {
            p.method_5673(class_1304.field_6174, new class_1799(chest.get()));
            // A false return means the damage was refused; both netherite chest items must refuse
            // it.
            assertFalse(p.method_5643(p.method_48923().method_48817(), 4));
            assertEquals(max, p.method_6032());
        }
        // Damage from this other source still lands, so the immunity covers only the checked kind.
        assertTrue(p.method_5643(p.method_48923().method_48827(), 3));
        class_3222 q = Game.newPlayer("burning");
        q.method_5673(class_1304.field_6174, new class_1799(CreateSaModItems.BRASS_JETPACK_CHESTPLATE.get()));
        // A brass jetpack gives no immunity, even though it is also a jetpack chestplate.
        assertTrue(q.method_5643(q.method_48923().method_48817(), 4));
    }

    // A worn, fuelled exoskeleton gives its effects each tick and drains at its interval (40).
    @Test
    void aFuelledExoskeletonGivesItsEffectsAndDrainsAtItsInterval() {
        class_3222 p = Game.newPlayer("exo");
        class_1799 suit = Game.stack(CreateSaModItems.COPPER_EXOSKELETON_CHESTPLATE, LAVA, WATER);
        p.method_5673(class_1304.field_6174, suit);
        // An interval of 40 gives 41 ticks between drains, just as the jetpack's 20 gives 21.
        assertEquals(41, ticksBetweenDrains(suit));
        // The amplifier of 1 means the effect is at its second level.
        assertEquals(1, p.method_6112(class_1294.field_5910).method_5578());
        assertTrue(p.method_6059(class_1294.field_5901));
        // Empty, it gives nothing more: the effects run out.
        FuelStorage.consume(suit, FuelType.HYDRAULIC, 1000);
        // After 25 ticks the last effect the suit gave has run out, because an empty suit no
        // longer renews it.
        Game.tick(25);
        assertFalse(p.method_6059(class_1294.field_5910));
    }

    // Fabric's attack callback reaches the punch; an empty hand in a powered suit knocks back.
    @Test
    void anEmptyHandedAttackInAPoweredExoskeletonKnocksTheTargetBack() {
        class_3222 attacker = Game.newPlayer("puncher"), target = Game.newPlayer("target");
        attacker.method_5673(class_1304.field_6174, Game.stack(CreateSaModItems.BRASS_EXOSKELETON_CHESTPLATE, LAVA, WATER));
        // The callback is invoked directly with a null hit result, which is enough to reach the
        // punch handler.
        AttackEntityCallback.EVENT.invoker().interact(attacker, attacker.method_37908(), class_1268.field_5808, target, null);
        // Yaw 0 looks along +z: half the look is added.
        assertEquals(0.5, target.method_18798().field_1350, 1e-6);
        // With something in hand, or with an empty suit, no push.
        target.method_18800(0, 0, 0);
        // Something in the main hand blocks the push; afterwards the hand is emptied and an
        // unfuelled suit replaces the powered one.
        attacker.method_5673(class_1304.field_6173, new class_1799(CreateSaModItems.CHAINS.get()));
        AttackEntityCallback.EVENT.invoker().interact(attacker, attacker.method_37908(), class_1268.field_5808, target, null);
        assertEquals(0, target.method_18798().field_1350, 1e-6);
        attacker.method_5673(class_1304.field_6173, class_1799.field_8037);
        attacker.method_5673(class_1304.field_6174, new class_1799(CreateSaModItems.BRASS_EXOSKELETON_CHESTPLATE.get()));
        AttackEntityCallback.EVENT.invoker().interact(attacker, attacker.method_37908(), class_1268.field_5808, target, null);
        assertEquals(0, target.method_18798().field_1350, 1e-6);
    }

    // The back-slot jetpack flies with the fly key; with a chest jetpack too, it drops.
    @Test
    void theBackSlotJetpackFliesAndDropsWhenAChestJetpackIsWorn() {
        class_3222 p = Host.player;
        class_1799 pack = Game.stack(CreateSaModItems.CURIOS_JETPACK, LAVA, WATER);
        back(p).method_5447(0, pack);
        flyKey(true);
        Game.tick(10);
        assertTrue(y() > 1.5, "y " + y());
        assertTrue(FuelStorage.isFlying(pack));
        // Equipping a second jetpack, even an unfuelled one, causes the back-slot pack to drop
        // after a single tick.
        p.method_5673(class_1304.field_6174, new class_1799(CreateSaModItems.COPPER_JETPACK_CHESTPLATE.get()));
        Game.tick(1);
        assertTrue(back(p).method_5442());
        // Searches a box grown by 3 around the player for item entities holding the back-slot
        // jetpack; exactly one must exist.
        List<class_1542> dropped = p.method_37908().method_8390(class_1542.class, p.method_5829().method_1014(3), e -> e.method_6983().method_31574(CreateSaModItems.CURIOS_JETPACK.get()));
        assertEquals(1, dropped.size());
        // Discarded so the dropped item does not linger into later tests.
        dropped.forEach(class_1542::method_31472);
        // The last message sent to the player must be the warning; getString yields the bare
        // translation key here.
        assertEquals("message.create_sa.only_one_jetpack", p.messages.get(p.messages.size() - 1).getString());
    }

    // The mixin handler counts brass and netherite chestplates and neutral CSA armour as gold.
    @Test
    void piglinsCountPiglinNeutralArmourAsGold() throws Exception {
        // The handler is found by name and made accessible, then invoked with a null receiver. Its
        // boolean argument is the game's own verdict, which the injected return value would carry.
        var handler = PiglinAiMixin.class.getDeclaredMethod("create_sa$neutralArmor", boolean.class, class_1309.class);
        handler.setAccessible(true);
        class_3222 p = Game.newPlayer("piglin friend");
        for (RegistryEntry<class_1792> chest : List.of(CreateSaModItems.BRASS_CHESTPLATE, CreateSaModItems.BRASS_JETPACK_CHESTPLATE,
                CreateSaModItems.ZINC_CHESTPLATE, CreateSaModItems.COPPER_JETPACK_CHESTPLATE)) {
            p.method_5673(class_1304.field_6174, new class_1799(chest.get()));
            // The zinc chestplate and the copper jetpack are expected not to count.
            boolean neutral = chest != CreateSaModItems.ZINC_CHESTPLATE && chest != CreateSaModItems.COPPER_JETPACK_CHESTPLATE;
            assertEquals(neutral, handler.invoke(null, class_4838.method_24719(p), p), String.valueOf(chest.get()));
        }
        // With the copper jetpack still worn, a true verdict from the game stays true.
        assertEquals(true, handler.invoke(null, true, p));
    }

    // Slime boots cancel the fall damage and bounce; sneaking, the fall hurts.
    @Test
    void slimeBootsBounceWithoutFallDamageUnlessSneaking() {
        class_3222 p = Game.newPlayer("bouncer"), q = Game.newPlayer("sneaker");
        for (class_3222 s : List.of(p, q)) {
            s.method_5673(class_1304.field_6166, new class_1799(CreateSaModItems.SLIME_BOOTS.get()));
            // Both players drop from y 10 at the same spot. Only the sneaker differs.
            s.method_5808(0.5, 10, 0.5, 0, 0);
        }
        q.method_5660(true);
        while (!p.method_24828()) Game.tick(1);
        // Three ticks after landing, the bouncer must be back above 0.5.
        Game.tick(3);
        assertTrue(p.method_23318() > 0.5, "bounced to " + p.method_23318());
        assertEquals(p.method_6063(), p.method_6032());
        // The sneaking player lands without the cancel and loses health.
        assertTrue(q.method_6032() < q.method_6063());
    }

    @Test
    void theSlimeHelmetClingsUnderACeilingAndSoftensAWallImpact() {
        class_2338 ceiling = new class_2338(-5, 3, -5);
        // A block at y 3 sits over the player placed at y 1.2, giving the helmet a ceiling within
        // reach.
        Host.server.method_30002().method_8652(ceiling, class_2246.field_10115.method_9564(), 3);
        try {
            class_3222 p = Game.newPlayer("clinger");
            class_1799 helmet = new class_1799(CreateSaModItems.SLIME_HELMET.get());
            p.method_5673(class_1304.field_6169, helmet);
            p.method_5808(-4.5, 1.2, -4.5, 0, 0);
            // After 20 ticks the wearer must still be above 1, held under the block instead of
            // resting on the ground.
            Game.tick(20);
            assertTrue(p.method_23318() > 1, "y " + p.method_23318());
            // A wall hit of 5 becomes 0.2 and throws the wearer back along the look; the helmet wears.
            float health = p.method_6032();
            assertFalse(p.method_5643(p.method_48923().method_48795(class_8111.field_42346), 5));
            // 5 minus the 0.2 that gets through is checked against health, with a tolerance of
            // 1e-4 for float arithmetic.
            assertEquals(health - 0.2f, p.method_6032(), 1e-4);
            assertEquals(-1, p.method_18798().field_1350, 1e-6);
            // The softened impact costs a new helmet one point of damage.
            assertEquals(1, helmet.method_7919());
        } finally {
            Host.server.method_30002().method_8652(ceiling, class_2246.field_10124.method_9564(), 3);
        }
    }

    // The armour sets protect by their material and last by their multiplier.
    @Test
    void aWornArmourSetProtectsByItsMaterial() {
        class_3222 p = Game.newPlayer("knight");
        p.method_5673(class_1304.field_6169, new class_1799(CreateSaModItems.BRASS_HELMET.get()));
        p.method_5673(class_1304.field_6174, new class_1799(CreateSaModItems.BRASS_CHESTPLATE.get()));
        p.method_5673(class_1304.field_6172, new class_1799(CreateSaModItems.ZINC_LEGGINGS.get()));
        p.method_5673(class_1304.field_6166, new class_1799(CreateSaModItems.COPPER_BOOTS.get()));
        Game.tick(1);
        // Protection of 2, 7, 5 and 1 from the four pieces adds up to 15 on the armour attribute
        // once a tick has applied the equipment.
        assertEquals(2 + 7 + 5 + 1, p.method_26825(class_5134.field_23724));
        // Durability is 16 times 15, which is the chestplate base of 16 times the material's
        // multiplier.
        assertEquals(16 * 15, CreateSaModItems.BRASS_CHESTPLATE.get().method_7841());
    }

    @Test
    void chestplateTooltipsShowTheKeyHintsAndOneFuelLinePerTank() {
        class_1799 pack = new class_1799(CreateSaModItems.BRASS_JETPACK_CHESTPLATE.get());
        // 1235 mB shows as 124 out of 1600: the tooltip divides by 10 and rounds 123.5 up.
        FuelStorage.fill(pack, LAVA, 1235, false);
        List<class_2561> lines = new ArrayList<>();
        pack.method_7909().method_7851(pack, Host.server.method_30002(), lines, class_1836.field_41070);
        // With no modifier held, the tooltip shows only the hints and one line per tank, as raw
        // translation keys.
        assertEquals(List.of("item_desc.holdshift", "item_desc.holdctrl", "item_desc.fuel §8124/1600", "item_desc.water §80/1600"), lines.stream().map(class_2561::getString).toList());
        class_1799 suit = new class_1799(CreateSaModItems.ANDESITE_EXOSKELETON_CHESTPLATE.get());
        lines.clear();
        // The key code is added to the held set for this one tooltip call and removed in finally,
        // so later tooltips stay collapsed.
        class_3675.HELD.add(340);
        try {
            suit.method_7909().method_7851(suit, Host.server.method_30002(), lines, class_1836.field_41070);
        } finally {
            class_3675.HELD.remove(340);
        }
        // Only the first four lines are compared. The exoskeleton has a single tank and only one
        // hint, and the held key adds a blank line before the description.
        assertEquals(List.of("item_desc.holdshift", "item_desc.fuel §80/1600", " ", "§5item_desc.andesite_exoskeleton.desc"), lines.stream().limit(4).map(class_2561::getString).toList());
    }
}
