/*
 * Exercises each gadget and tool the way a player would, by using, swinging or mining on a booted
 * server world, then checks blocks, entities, fuel and durability. The tests share one world, so
 * every change is undone. set records the old block state in the undo list before writing, and
 * config changes add their own undo entries. cleanUp replays that list in reverse and removes
 * entities missing from the before snapshot. spawned filters on the same snapshot, so it only sees
 * entities that appeared during the test.
 */
package net.garlario.createstuffadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.garlario.createstuffadditions.entity.FlamethrowerPr2Entity;
import net.garlario.createstuffadditions.entity.FlamethrowerPrEntity;
import net.garlario.createstuffadditions.entity.LiftedBlockEntity;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType.Resource;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.item.GrapplinHook;
import net.garlario.createstuffadditions.item.tool.CSAToolTier;
import net.garlario.createstuffadditions.item.tool.CSATools;
import net.garlario.createstuffadditions.item.tool.ToolBehaviour;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

import static net.garlario.createstuffadditions.Game.*;

import static net.garlario.createstuffadditions.init.CreateSaModItems.*;

/** The gadgets and tools, used, held, swung and mined with as a player does. */
class GadgetsAndToolsTest {
    private static final class_1268 MAIN = class_1268.field_5808;
    private static final class_2248 ANDESITE = class_2246.field_10115, NETHERRACK = class_2246.field_10515;
    /**
     * Undo actions, run in reverse order of registration after each test.
     */
    private final List<Runnable> undo = new ArrayList<>();
    /**
     * Entities present when the test started; anything outside this set counts as spawned by the
     * test.
     */
    private final Set<class_1297> before = new HashSet<>();

    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    @BeforeEach
    void remember() {
        // Taken before every test so that spawned and cleanUp can tell new entities from existing
        // ones.
        world().method_27909().forEach(before::add);
    }

    /** Puts back the blocks and settings a test changed, and takes away what it spawned. */
    @AfterEach
    void cleanUp() {
        // Reverse order matters when a position is set twice. The shovel test sets pos to
        // netherrack and then to andesite: undoing andesite first restores netherrack, and undoing
        // netherrack then restores the original block.
        for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
        Game.cleanUp();
        // Every entity that appeared during the test is removed, except players.
        for (class_1297 e : world().method_27909()) if (!before.contains(e) && !(e instanceof class_3222)) e.method_31472();
    }

    /** A new player standing at x, z on the floor, facing yaw/pitch, with the stack in its selected hotbar slot. */
    private static class_3222 player(String name, double x, double z, float yaw, float pitch, class_1799 held) {
        class_3222 p = Game.newPlayer(name);
        // Puts the player at y 0 with the given look: yaw 0 faces +z, -90 faces +x, and pitch -90
        // looks straight up.
        p.method_5808(x, 0, z, yaw, pitch);
        // Slot 0 is the hotbar slot a fresh player has selected, so this stack becomes the held
        // item.
        p.method_31548().method_5447(0, held);
        return p;
    }

    private void set(class_2338 pos, class_2248 block) {
        // The old state is read before the write; otherwise the undo would restore the new block.
        class_2680 old = world().method_8320(pos);
        undo.add(() -> world().method_8652(pos, old, 3));
        world().method_8652(pos, block.method_9564(), 3);
    }

    /** What the test spawned (or the game spawned for it) of a kind. */
    private <T> List<T> spawned(Class<T> kind) {
        List<T> out = new ArrayList<>();
        // Entities already removed are skipped, so ones that were picked up or destroyed are not
        // counted.
        for (class_1297 e : world().method_27909()) if (kind.isInstance(e) && !before.contains(e) && !e.method_31481()) out.add(kind.cast(e));
        return out;
    }

    private List<class_1792> itemsDropped() {
        // Returns only the item type of each dropped stack, not its count.
        return spawned(class_1542.class).stream().map(i -> i.method_6983().method_7909()).toList();
    }

    private static class_1792 item(String id) {
        // An id without a namespace, such as "netherrack", resolves in the minecraft namespace.
        return class_7923.field_41178.method_10223(new class_2960(id));
    }

    // Block picker

    @Test
    void blockPickerLiftsABlockPullsItAndPutsItBackWhenSwungOff() {
        class_2338 pos = new class_2338(3, 0, 3);
        set(pos, ANDESITE);
        class_1799 picker = stack(BLOCK_PICKER, Resource.WATER);
        class_3222 p = player("picker", 3.5, 0.5, 0, 0, picker);
        // Used on the block; its use passes, so the item's use follows, as the client sends both.
        useOn(p, pos, class_2350.field_11043);
        use(p);
        // The first new lifted-block entity; it carries the picked block's state in DATA_BLOCK
        // while the position itself is left empty.
        LiftedBlockEntity lifted = spawned(LiftedBlockEntity.class).get(0);
        assertEquals(Optional.of(ANDESITE.method_9564()), lifted.method_5841().method_12789(LiftedBlockEntity.DATA_BLOCK));
        assertTrue(world().method_22347(pos));
        // After 12 ticks the picker is active, the entity has been lifted above y 0.5, and the
        // water is down to 980 mB.
        Game.tick(12);
        assertTrue(StackData.read(picker).method_10577("tagAction"));
        assertTrue(lifted.method_23318() > 0.5, "pulled up toward the aim point");
        assertEquals(980, FuelStorage.amount(picker, 0));
        // Swinging the main hand turns the action off; 40 ticks later the entity is gone and the
        // andesite is back at pos.
        p.method_23667(MAIN, false);
        assertFalse(StackData.read(picker).method_10577("tagAction"));
        Game.tick(40);
        assertTrue(lifted.method_31481());
        assertEquals(ANDESITE, world().method_8320(pos).method_26204());
    }

    @Test
    void withGravityGunThePickerPullsLivingEntitiesAndASwingPushesThem() {
        class_1799 picker = stack(BLOCK_PICKER, Resource.WATER);
        picker.method_7978(CreateSaModEnchantments.GRAVITY_GUN.get(), 1);
        class_3222 p = player("gravity", 3.5, 0.5, 0, 0, picker);
        // The second player stands 2 blocks ahead of the first along +z, the direction yaw 0
        // faces.
        class_3222 held = player("held", 3.5, 2.5, 0, 0, class_1799.field_8037);
        use(p);
        Game.tick(3);
        assertTrue(held.method_23318() > 0.5, "pulled up toward the aim point");
        // The z velocity just before the swing, so the push can be measured as a difference.
        double vz = held.method_18798().field_1350;
        p.method_23667(MAIN, false);
        // The swing adds exactly 0.5 to the held player's z velocity, pushing it away from the
        // picker.
        assertEquals(vz + 0.5, held.method_18798().field_1350, 1.0E-6);
    }

    // Copper magnet

    @Test
    void copperMagnetPullsItemsToItsHolder() {
        class_3222 p = player("magnet", -4.5, -4.5, 0, 0, stack(COPPER_MAGNET));
        // The ingot starts 2 blocks east of the holder with no velocity; within 10 ticks it is
        // removed from the world and found in the inventory.
        class_1542 ingot = new class_1542(world(), -2.5, 0, -4.5, new class_1799(class_1802.field_8620), 0, 0, 0);
        world().method_8649(ingot);
        Game.tick(10);
        assertTrue(ingot.method_31481());
        assertTrue(p.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(class_1802.field_8620)));
    }

    // Flamethrower

    @Test
    void flamethrowerFiresWhileOnAndSetsWhatItHitsOnFire() {
        class_1799 gun = stack(FLAMETHROWER, Resource.LAVA);
        // Yaw -90 faces +x, so the target 3 blocks east is in the line of fire.
        class_3222 shooter = player("flamer", -6.5, 2.5, -90, 0, gun);
        class_3222 target = player("target", -3.5, 2.5, 0, 0, class_1799.field_8037);
        use(shooter);
        Game.tick(1);
        assertEquals(1, spawned(FlamethrowerPrEntity.class).size());
        // One tick of firing uses 10 mB.
        assertEquals(990, FuelStorage.amount(gun, 0));
        Game.tick(4);
        assertTrue(target.method_5809());
        assertTrue(target.method_6032() < 20);
        use(shooter);
        Game.tick(1);
        // 990 after one tick and 950 after four more gives 10 mB a tick; the second use switched
        // the gun off, so the last tick cost nothing.
        assertEquals(950, FuelStorage.amount(gun, 0));
    }

    @Test
    void hellfireShootsSoulFlamesAndAnEmptyFlamethrowerSwitchesOff() {
        class_1799 gun = new class_1799(FLAMETHROWER.get());
        // With only 150 mB of lava, the gun runs dry within the three ticks.
        FuelStorage.fill(gun, Resource.LAVA, 150, false);
        gun.method_7978(CreateSaModEnchantments.HELLFIRE.get(), 1);
        use(player("soul", -6.5, 2.5, -90, 0, gun));
        Game.tick(3);
        // Hellfire spawns the second flame type, two of them within three ticks.
        assertEquals(2, spawned(FlamethrowerPr2Entity.class).size());
        assertEquals(0, FuelStorage.amount(gun, 0));
        // Running out of fuel also clears the activated flag.
        assertFalse(StackData.read(gun).method_10577("tagActivated"));
    }

    @Test
    void aFlameSmeltsTheItemsItPassesAndLightsNetherrackItLandsOn() {
        // The floor sits below y 0, with air above it for the fire.
        class_2338 floor = new class_2338(-6, -1, 6);
        set(floor, NETHERRACK);
        set(floor.method_10084(), class_2246.field_10124);
        world().method_8649(new class_1542(world(), -5.5, 0, 6.5, new class_1799(item("netherrack"), 3), 0, 0, 0));
        FlamethrowerPrEntity flame = new FlamethrowerPrEntity(CreateSaModEntities.FLAMETHROWER_PR.get(), -5.5, 1.5, 6.5, world());
        // The flame moves straight down, through the item and onto the netherrack floor.
        flame.method_18800(0, -0.5, 0);
        world().method_8649(flame);
        Game.tick(5);
        // The only item left is nether brick, and all 3 items were smelted into one stack.
        assertEquals(List.of(item("nether_brick")), itemsDropped());
        assertEquals(3, spawned(class_1542.class).get(0).method_6983().method_7947());
        // Fire now burns on top of the netherrack.
        assertEquals(class_2246.field_10036, world().method_8320(floor.method_10084()).method_26204());
    }

    // Heap of experience

    @Test
    void heapOfExperienceDropsOrbsForTheStackOrOneWhenSneaking() {
        class_3222 p = player("heap", -2.5, 5.5, 0, 0, new class_1799(HEAP_OF_EXPERIENCE.get(), 3));
        use(p);
        assertTrue(p.method_6047().method_7960());
        // Using 3 heaps without sneaking consumes the whole stack; 36 experience in total is 12
        // per heap.
        assertEquals(36, spawned(class_1303.class).stream().mapToInt(class_1303::method_5919).sum());
        p.method_6122(MAIN, new class_1799(HEAP_OF_EXPERIENCE.get(), 3));
        p.method_5660(true);
        use(p);
        // Sneaking uses a single heap, leaving 2, and adds 12 more: 36 + 12 = 48.
        assertEquals(2, p.method_6047().method_7947());
        assertEquals(48, spawned(class_1303.class).stream().mapToInt(class_1303::method_5919).sum());
    }

    // Grapplin whisk

    @Test
    void grapplinWhiskHooksTheBlockLookedAtPullsAndReleases() {
        class_2338 anchor = new class_2338(6, 6, -7);
        set(anchor, ANDESITE);
        class_1799 whisk = stack(GRAPPLIN_WHISK, Resource.LAVA);
        // Pitch -90 looks straight up, at the anchor 6 blocks above.
        class_3222 p = player("whisk", 6.5, -6.5, 0, -90, whisk);
        // A fall distance is set so that the pull can be seen resetting it to 0.
        p.field_6017 = 3;
        use(p);
        assertTrue(GrapplinHook.isHooked(whisk));
        assertEquals(anchor, GrapplinHook.hookPos(whisk));
        Game.tick(6);
        assertTrue(p.method_23318() > 0.5, "pulled toward the hook");
        assertEquals(0, p.field_6017);
        // Six ticks of pulling cost 10 mB of lava in total.
        assertEquals(990, FuelStorage.amount(whisk, 0));
        // A second use releases the hook.
        use(p);
        assertFalse(GrapplinHook.isHooked(whisk));
    }

    @Test
    void grapplinWhiskNeedsHeatAndLetsGoWhenItsBlockIsGone() {
        class_2338 anchor = new class_2338(6, 6, -7);
        set(anchor, ANDESITE);
        class_1799 whisk = stack(GRAPPLIN_WHISK);
        class_3222 p = player("whisk", 6.5, -6.5, 0, -90, whisk);
        // With no lava, using the whisk fails and nothing is hooked.
        assertEquals(class_1269.field_5814, use(p));
        assertFalse(GrapplinHook.isHooked(whisk));
        FuelStorage.fill(whisk, Resource.LAVA, 1000, false);
        use(p);
        // Removing the anchor block unhooks the whisk on the next tick.
        world().method_8650(anchor, false);
        Game.tick(1);
        assertFalse(GrapplinHook.isHooked(whisk));
    }

    @Test
    void impactHurtsWhoIsNearOnReleaseAndLaunchesThePlayer() {
        class_2338 anchor = new class_2338(6, 6, -7);
        set(anchor, ANDESITE);
        class_1799 whisk = stack(GRAPPLIN_WHISK, Resource.LAVA);
        whisk.method_7978(CreateSaModEnchantments.IMPACT.get(), 1);
        class_3222 p = player("whisk", 6.5, -6.5, 0, -90, whisk);
        // This player stands one block west of the user, close enough to be hurt on release.
        class_3222 near = player("near", 5.5, -6.5, 0, 0, class_1799.field_8037);
        use(p);
        Game.tick(2);
        // This second use is the release that triggers Impact.
        use(p);
        assertTrue(near.method_6032() < 20);
        // After the release, the user's velocity has a length of 0.75.
        assertEquals(0.75, p.method_18798().method_1033(), 1.0E-6);
    }

    // Portable drill

    @Test
    void portableDrillWithDiggingMinesTheThreeByThreeAcrossTheFace() {
        class_1799 drill = stack(PORTABLE_DRILL, Resource.LAVA, Resource.WATER);
        drill.method_7978(CreateSaModEnchantments.DIGGING.get(), 1);
        class_3222 p = player("driller", -5.5, -5.5, 0, 0, drill);
        // A 3 × 3 wall at z -4 in front of the player, spanning x -6 to -4 and y 0 to 2.
        for (int x = -6; x <= -4; x++) for (int y = 0; y <= 2; y++) set(new class_2338(x, y, -4), ANDESITE);
        // Only the centre block (-5, 1, -4) is broken; Digging has to clear the other eight.
        p.field_13974.method_14266(new class_2338(-5, 1, -4));
        for (int x = -6; x <= -4; x++) for (int y = 0; y <= 2; y++) assertTrue(world().method_22347(new class_2338(x, y, -4)), x + " " + y);
        // Both the lava and water tanks read 910 after the nine blocks.
        assertEquals(910, FuelStorage.amount(drill, 0));
        assertEquals(910, FuelStorage.amount(drill, 1));
    }

    @Test
    void chunkEaterMinesTheVeinOnlyWhenTheConfigEnablesIt() {
        // The flag lives in the world's map variables, so its old value is restored through undo.
        CreateSaModVariables.MapVariables vars = CreateSaModVariables.MapVariables.get(world());
        boolean was = vars.enableChunkEaterEnchant;
        undo.add(() -> vars.enableChunkEaterEnchant = was);
        class_1799 drill = stack(PORTABLE_DRILL, Resource.LAVA, Resource.WATER);
        drill.method_7978(CreateSaModEnchantments.CHUNK_EATER.get(), 1);
        class_3222 p = player("eater", -5.5, -5.5, 0, 0, drill);
        // A column of six netherrack blocks, from y 0 to y 5.
        for (int y = 0; y <= 5; y++) set(new class_2338(-5, y, -4), NETHERRACK);
        vars.enableChunkEaterEnchant = false;
        p.field_13974.method_14266(new class_2338(-5, 0, -4));
        // With the flag off, only the broken block goes and the one above it stays.
        assertFalse(world().method_22347(new class_2338(-5, 1, -4)));
        vars.enableChunkEaterEnchant = true;
        p.field_13974.method_14266(new class_2338(-5, 1, -4));
        // Level 1 reaches four blocks deep: the mined one and three more up the vein.
        for (int y = 1; y <= 4; y++) assertTrue(world().method_22347(new class_2338(-5, y, -4)), "y " + y);
        assertFalse(world().method_22347(new class_2338(-5, 5, -4)));
        // Five blocks were mined in total, one with the flag off and four with it on, leaving the
        // water tank at 950.
        assertEquals(950, FuelStorage.amount(drill, 1));
    }

    @Test
    void aDrillWithATankEmptyGivesMiningFatigueWhileSelected() {
        // Only the water tank is filled, so the lava tank is empty.
        class_3222 p = player("tired", -5.5, -5.5, 0, 0, stack(PORTABLE_DRILL, Resource.WATER));
        // One tick with the drill selected applies mining fatigue.
        Game.tick(1);
        assertTrue(p.method_6059(class_1294.field_5901));
    }

    // Blazing tools

    @Test
    void blazingPickaxeDropsTheSmeltedBlock() {
        class_1799 pick = stack(BLAZING_PICKAXE);
        class_3222 p = player("blazer", 5.5, 5.5, 0, 0, pick);
        class_2338 pos = new class_2338(5, 0, 7);
        set(pos, NETHERRACK);
        // Mining netherrack drops nether brick instead and costs 1 durability.
        p.field_13974.method_14266(pos);
        assertTrue(world().method_22347(pos));
        assertEquals(List.of(item("nether_brick")), itemsDropped());
        assertEquals(1, pick.method_7919());
    }

    @Test
    void blazingToolsSmeltOnlyTheirOwnBlocksBurnWhatTheyHitAndMendInTheNether() {
        class_3222 p = player("blazer", 5.5, 5.5, 0, 0, stack(BLAZING_SHOVEL));
        class_2338 pos = new class_2338(5, 0, 7);
        set(pos, NETHERRACK);
        p.field_13974.method_14266(pos);
        // The shovel does not smelt netherrack, so the plain block drops.
        assertEquals(List.of(item("netherrack")), itemsDropped());
        // Andesite is the pickaxe's, but has no smelting result: its own drop, once.
        class_1799 pick = stack(BLAZING_PICKAXE);
        p.method_31548().method_5447(0, pick);
        set(pos, ANDESITE);
        p.field_13974.method_14266(pos);
        // The list now holds the shovel's netherrack and a single andesite.
        assertEquals(List.of(item("netherrack"), item("andesite")), itemsDropped());

        // A separate server world under the nether key, so this miner counts as being in the
        // Nether.
        class_3218 nether = new class_3218(Host.server, class_1937.field_25180);
        class_3222 miner = new class_3222(Host.server, nether, "nether");
        miner.method_31548().method_5447(0, pick);
        pick.method_7974(5);
        nether.method_8652(pos, NETHERRACK.method_9564(), 3);
        miner.field_13974.method_14266(pos);
        // The damage stays at 5 after mining in the Nether.
        assertEquals(5, pick.method_7919());

        class_1799 cleaver = stack(BLAZING_CLEAVER);
        cleaver.method_7974(5);
        class_3222 target = player("burnt", 5.5, 6.5, 0, 0, class_1799.field_8037);
        cleaver.method_7979(target, p);
        // Hitting the target in the overworld sets 300 fire ticks and costs 1 durability, taking
        // the damage from 5 to 6.
        assertEquals(300, target.method_20802());
        assertEquals(6, cleaver.method_7919());
        cleaver.method_7979(miner, p);
        // Hitting the player in the Nether leaves the damage at 6.
        assertEquals(6, cleaver.method_7919());
    }

    // Experience tools

    @Test
    void experienceToolsGlintAndSometimesDropAnOrbWhenMiningOrHitting() {
        class_1799 pick = stack(EXPERIENCE_PICKAXE);
        // A freshly made stack already shows a glint.
        assertTrue(pick.method_7958());
        class_3222 p = player("xp", 5.5, 5.5, 0, 0, pick);
        class_2338 pos = new class_2338(5, 0, 7);
        set(pos, ANDESITE);
        // Orbs drop only sometimes, so 150 attempts are made; the block is put back and the damage
        // reset to 0 each time, so the pick never breaks.
        for (int i = 0; i < 150; i++) {
            world().method_8652(pos, ANDESITE.method_9564(), 3);
            p.field_13974.method_14266(pos);
            pick.method_7974(0);
        }
        int mined = spawned(class_1303.class).size();
        assertTrue(mined > 0);
        for (int i = 0; i < 150; i++) {
            pick.method_7979(p, p);
            pick.method_7974(0);
        }
        // Hitting adds orbs on top of those from mining.
        assertTrue(spawned(class_1303.class).size() > mined);
    }

    // Tiers and reach

    @Test
    void toolsCarryTheirTiersDamageAndReach() {
        // The rose quartz pickaxe has 1644 durability and a mining speed of 9 on andesite.
        assertEquals(1644, ROSE_QUARTZ_PICKAXE.get().method_7841());
        assertEquals(9, stack(ROSE_QUARTZ_PICKAXE).method_7924(ANDESITE.method_9564()));
        class_3222 p = player("tiers", 2.5, -5.5, 0, 0, stack(BRASS_SWORD));
        // A tick lets the held sword's attribute modifiers apply to the player.
        Game.tick(1);
        // The brass sword gives 7 attack damage and 1.6 attack speed.
        assertEquals(7, p.method_26825(class_5134.field_23721), 1.0E-6);
        assertEquals(1.6, p.method_26825(class_5134.field_23723), 1.0E-6);
        p.method_6122(MAIN, new class_1799(CSATools.create(CSATools.Kind.SWORD, CSAToolTier.BRASS, 6, -2.4F, 2.0, ToolBehaviour.NONE)));
        Game.tick(1);
        // 6.5 is the 4.5 default passed in plus the 2.0 given to CSATools.create.
        assertEquals(6.5, ReachEntityAttributes.getReachDistance(p, 4.5), 1.0E-6);
    }
}
