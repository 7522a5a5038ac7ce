/*
 * Drives drones, their modules, the drone controller and the brass cube along the paths a player
 * uses. Items are put in hand and used on block faces, entities are used or hit, and the world is
 * advanced with Game.tick. The world is booted once and shared by every test, so cleanUp restores
 * it after each one: it removes non-player entities, rebuilds the block layers the tests touch and
 * resets the two map flags that some tests change. The place and module helpers build every drone
 * setup, and assertions then read positions, removals, dropped stacks and the tags stored on the
 * controller.
 */
package net.garlario.createstuffadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.garlario.createstuffadditions.client.gui.BrassDroneGUIScreen;
import net.garlario.createstuffadditions.client.gui.VaultModuleGUIScreen;
import net.garlario.createstuffadditions.entity.BrassCubeREntity;
import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.garlario.createstuffadditions.entity.InventoryModuleEntity;
import net.garlario.createstuffadditions.init.CreateSaModBlocks;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.StackData;
import net.garlario.createstuffadditions.world.inventory.BrassDroneGUIMenu;
import net.garlario.createstuffadditions.world.inventory.VaultModuleGUIMenu;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_304;
import net.minecraft.class_3965;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

import static net.garlario.createstuffadditions.Game.*;

/** Drones, their modules and screens, and the brass cube, driven as a player drives them. */
class DroneTest {
    /**
     * A drone placed on this block's top face stands at the centre of the block above it, (3.5, 0,
     * 3.5).
     */
    private static final class_2338 FLOOR = new class_2338(3, -1, 3);
    /** A block in the air: a drone placed on its east face hovers one block over the floor, at (4.5, 1, 3.5). */
    private static final class_2338 LEDGE = new class_2338(3, 1, 3);

    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    /**
     * Runs after every test because all tests share one world: leftovers such as dropped items,
     * broken floor blocks or changed flags would otherwise leak into the next test.
     */
    @AfterEach
    void cleanUp() {
        class_3218 world = world();
        // Players stay, and every other entity is removed.
        for (class_1297 e : world.method_27909()) if (!(e instanceof class_1657)) e.method_31472();
        // Covers x and z from -8 to 7 and y from -2 to 2. The y = -1 layer gets the floor state
        // and every other layer gets the other state, so floor blocks broken or pulled loose by a
        // test come back.
        for (int x = -8; x < 8; x++) for (int y = -2; y < 3; y++) for (int z = -8; z < 8; z++)
            world.method_8652(new class_2338(x, y, z), (y == -1 ? class_2246.field_10115 : class_2246.field_10124).method_9564(), 3);
        Game.cleanUp();
        // The map variables belong to the world and outlive a test, so the two flags that tests
        // change are put back to drill module enabled and no magnet block limit.
        CreateSaModVariables.MapVariables vars = CreateSaModVariables.MapVariables.get(world);
        vars.enableDrillDroneModule = true;
        vars.MagnetModuleBlockLimitation = false;
    }

    private static void hold(class_1657 p, class_1792 item, int count) {
        p.method_6122(class_1268.field_5808, new class_1799(item, count));
    }

    /**
     * Deals 1 damage with a source built from p, so the target sees p as the attacker. The drone,
     * its modules and the cube react to who hits them, not to how much damage is done.
     */
    private static void hit(class_1657 p, class_1297 target) {
        target.method_5643(p.method_48923().method_48802(p), 1);
    }

    private static <T extends class_1297> List<T> all(Class<T> type) {
        // The box spans -8..8 on x and z and -64..64 on y, which holds the whole area cleanUp
        // resets. Entities outside it are not found.
        return world().method_8390(type, new class_238(-8, -64, -8, 8, 64, 8), e -> true);
    }

    private static List<class_1799> drops() {
        // Keeps the non-empty stacks in the order the world lookup returns them. The tests that
        // compare full lists depend on that order.
        return all(class_1542.class).stream().map(class_1542::method_6983).filter(s -> !s.method_7960()).toList();
    }

    /** An item lying still on the floor. */
    private static class_1542 item(class_1792 item, double x, double z) {
        class_1542 e = new class_1542(world(), x, 0, z, new class_1799(item), 0, 0, 0);
        world().method_8649(e);
        return e;
    }

    /** A zombie-sized mob standing on the floor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_1314 mob(double x, double z) {
        // An anonymous subclass is built on the raw entity type, which is why the unchecked and
        // rawtypes warnings are suppressed.
        class_1314 mob = new class_1314((class_1299) class_1299.field_6097, world()) { };
        mob.method_5814(x, 0, z);
        world().method_8649(mob);
        return mob;
    }

    private static boolean flag(class_1799 stack, String key) {
        return StackData.read(stack).method_10577(key);
    }

    /**
     * Takes the last drone found as the one just placed. If the use places nothing and the list is
     * empty, get(-1) throws.
     */
    private static BrassDroneEntity place(class_3222 p, class_2338 on, class_2350 face) {
        hold(p, CreateSaModItems.BRASS_DRONE_ITEM.get(), 1);
        useOn(p, on, face);
        List<BrassDroneEntity> drones = all(BrassDroneEntity.class);
        return drones.get(drones.size() - 1);
    }

    /** Places an active drone on the block face and mounts the component's module on it. */
    private static class_1297 module(class_3222 p, class_2338 on, class_2350 face, class_1792 component) {
        // cleanUp leaves the ledge spot empty, so it is filled here before anything is placed on
        // its face.
        if (on.equals(LEDGE)) world().method_8652(LEDGE, class_2246.field_10115.method_9564(), 3);
        BrassDroneEntity drone = place(p, on, face);
        // The first use switches the new static drone to active. The second use, with the
        // component in hand, mounts the module, which is then read as the first entity in the
        // drone's list.
        drone.method_5688(p, class_1268.field_5808);
        hold(p, component, 1);
        drone.method_5688(p, class_1268.field_5808);
        return drone.method_5685().get(0);
    }

    @Test
    void theDroneItemUsedOnABlockPlacesAStaticDroneOwnedByThePlayer() {
        class_3222 p = newPlayer("Placer");
        BrassDroneEntity drone = place(p, FLOOR, class_2350.field_11036);
        // Top face of (3, -1, 3): x and z move to the block centre (+0.5) and y becomes 0, the top
        // of the floor block.
        assertEquals(new class_243(3.5, 0, 3.5), drone.method_19538());
        assertSame(p, drone.method_35057());
        assertTrue(drone.method_5715());
        // The only drone item was used up by the placement.
        assertTrue(p.method_6047().method_7960());
    }

    @Test
    void theOwnersHitPicksTheDroneUpAndAnotherPlayersHitDoesNothing() {
        class_3222 owner = newPlayer("Picker");
        BrassDroneEntity drone = place(owner, FLOOR, class_2350.field_11036);
        // A hit from a different player leaves the drone in place. The owner's hit removes it and
        // drops exactly one drone item.
        hit(newPlayer("Stranger"), drone);
        assertFalse(drone.method_31481());
        hit(owner, drone);
        assertTrue(drone.method_31481());
        assertSame(CreateSaModItems.BRASS_DRONE_ITEM.get(), drops().get(0).method_7909());
    }

    @Test
    void usingTheDroneTogglesStaticAndActive() {
        class_3222 p = newPlayer("Toggler");
        BrassDroneEntity drone = place(p, FLOOR, class_2350.field_11036);
        p.method_31548().method_5447(5, new class_1799(CreateSaModItems.DRONE_CONTROLLER.get()));
        // The controller is in the inventory, but a static drone does not move in five ticks.
        Game.tick(5);
        assertEquals(new class_243(3.5, 0, 3.5), drone.method_19538());
        drone.method_5688(p, class_1268.field_5808);
        Game.tick(5);
        // Once active, it moves below x = 3.4 within five ticks. A second use makes it static
        // again.
        assertTrue(drone.method_23317() < 3.4);
        drone.method_5688(p, class_1268.field_5808);
        assertTrue(drone.method_5715());
    }

    @Test
    void anActiveDroneFollowsItsOwnerAndTheReachKeysSendItAlongTheLook() {
        // The player stands at (0.5, 0, 0.5) and looks along +z, which is where the active drone
        // should follow.
        Host.player.method_5808(0.5, 0, 0.5, 0, 0);
        BrassDroneEntity drone = place(Host.player, FLOOR, class_2350.field_11036);
        drone.method_5688(Host.player, class_1268.field_5808);
        Host.player.method_31548().method_5447(5, new class_1799(CreateSaModItems.DRONE_CONTROLLER.get()));
        Game.tick(20);
        // The distance is measured at the drone's own height, so only horizontal following is
        // checked, to under 1 block squared.
        assertTrue(drone.method_5707(new class_243(0.5, drone.method_23318(), 0.5)) < 1);
        // Held, the controller takes the reach keys: the drone heads 4 + 2 blocks along the look (+z).
        Host.player.method_31548().field_7545 = 5;
        // Two presses of key 265 in one tick raise tagReach from 0 to 2 on the held controller.
        class_304.method_1420(265); // arrow up, twice
        class_304.method_1420(265);
        Game.tick(1);
        assertEquals(2, StackData.read(Host.player.method_6047()).method_10574("tagReach"));
        Game.tick(30);
        // The player is at z = 0.5, so 4 + 2 blocks along +z gives z = 6.5. The drone must come
        // within 1 block squared of (0.5, 1.8, 6.5).
        assertTrue(drone.method_5707(new class_243(0.5, 1.8, 6.5)) < 1);
    }

    @Test
    void usingTheControllerTogglesItsActionAndPulseWhichResetAwayFromTheHand() {
        class_3222 p = newPlayer("Controller");
        hold(p, CreateSaModItems.DRONE_CONTROLLER.get(), 1);
        // One use turns on both tagAction and tagPulseAction. After one tick only the pulse is
        // cleared, so a pulse lasts a single tick.
        use(p);
        assertTrue(flag(p.method_6047(), "tagAction") && flag(p.method_6047(), "tagPulseAction"));
        Game.tick(1);
        assertTrue(flag(p.method_6047(), "tagAction") && !flag(p.method_6047(), "tagPulseAction"));
        // A second use turns the action off, and a third turns it on again, ready for the reset
        // check.
        use(p);
        assertFalse(flag(p.method_6047(), "tagAction"));
        use(p);
        class_1799 controller = p.method_6047();
        // The stack reference is kept so its tags can still be read after the controller leaves
        // the hand. Moving the selection to slot 1 takes it out of the hand, and one tick then
        // clears tagAction and sets tagReach back from 5 to 0.
        StackData.update(controller, tag -> tag.method_10549("tagReach", 5));
        p.method_31548().field_7545 = 1;
        Game.tick(1);
        assertFalse(flag(controller, "tagAction"));
        assertEquals(0, StackData.read(controller).method_10574("tagReach"));
    }

    @Test
    void aComponentUsedOnTheDroneMountsItsModuleWhichCollectsItemsBelowAndBreaksOffWithoutTheDrone() {
        class_3222 p = newPlayer("Mounter");
        world().method_8652(LEDGE, class_2246.field_10115.method_9564(), 3);
        // The east face of the ledge puts the drone in the air at (4.5, 1, 3.5).
        BrassDroneEntity drone = place(p, LEDGE, class_2350.field_11034);
        // Two drill heads are held, and mounting uses up one, leaving 1.
        hold(p, CreateSaModItems.BRASS_DRILL_HEAD.get(), 2);
        drone.method_5688(p, class_1268.field_5808);
        class_1297 drill = drone.method_5685().get(0);
        assertInstanceOf(DrillModuleEntity.class, drill);
        assertEquals(1, p.method_6047().method_7947());
        // The three items lie at (4.5, 3.5), directly under the hovering drill.
        class_1542 loose = item(CreateSaModItems.FAN_COMPONENT.get(), 4.5, 3.5);
        // Two unstackable jetpacks take a slot each.
        item(CreateSaModItems.COPPER_JETPACK_CHESTPLATE.get(), 4.5, 3.5);
        item(CreateSaModItems.COPPER_JETPACK_CHESTPLATE.get(), 4.5, 3.5);
        Game.tick(1);
        // It rides the drone, 0.375 - 0.37 over its feet.
        assertEquals(drone.method_23318() + 0.005, drill.method_23318(), 1e-6);
        // The loose fan component is picked up into slot 0 of the module's inventory within one
        // tick.
        assertTrue(loose.method_31481());
        assertSame(CreateSaModItems.FAN_COMPONENT.get(), ((InventoryModuleEntity) drill).getModuleInventory().method_5438(0).method_7909());
        // The owner's hit removes the drone. On the next tick the drill, left without its drone,
        // is removed as well.
        hit(p, drone);
        Game.tick(1);
        assertTrue(drill.method_31481());
        // The drops are the drone item, the drill head, and every item the drill had collected,
        // all in this order.
        assertEquals(List.of(CreateSaModItems.BRASS_DRONE_ITEM.get(), CreateSaModItems.BRASS_DRILL_HEAD.get(), CreateSaModItems.FAN_COMPONENT.get(),
                        CreateSaModItems.COPPER_JETPACK_CHESTPLATE.get(), CreateSaModItems.COPPER_JETPACK_CHESTPLATE.get()),
                drops().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void withTheOwnersActionOnTheDrillHurtsMobsBelowAndBreaksTheBlockBelow() {
        class_3222 p = newPlayer("Driller");
        // One drill hovers over a mob, the other stands on the floor.
        module(p, LEDGE, class_2350.field_11034, CreateSaModItems.BRASS_DRILL_HEAD.get());
        module(p, FLOOR, class_2350.field_11036, CreateSaModItems.BRASS_DRILL_HEAD.get());
        class_1314 mob = mob(4.5, 3.5);
        hold(p, CreateSaModItems.DRONE_CONTROLLER.get(), 1);
        // Turning the action on with one use is enough, and both drills act in the same single
        // tick.
        use(p);
        Game.tick(1);
        // The mob's health is 14 after the hovering drill's hit.
        assertEquals(14, mob.method_6032());
        assertTrue(world().method_22347(FLOOR));
        // A break ends the action and cools the controller down.
        assertFalse(flag(p.method_6047(), "tagAction"));
        assertTrue(p.method_7357().method_7904(CreateSaModItems.DRONE_CONTROLLER.get()));
    }

    @Test
    void onAPulseTheMagnetPullsItemsAndEntitiesInAndTheBlockBelowLoose() {
        class_3222 p = newPlayer("Magnet");
        module(p, LEDGE, class_2350.field_11034, CreateSaModItems.COPPER_MAGNET.get());
        // The item is 2 blocks east of the drone and the mob is 3 blocks south of it. After one
        // pulse tick both must be closer.
        class_1542 loose = item(CreateSaModItems.FAN_COMPONENT.get(), 6.5, 3.5);
        class_1314 mob = mob(4.5, 6.5);
        hold(p, CreateSaModItems.DRONE_CONTROLLER.get(), 1);
        use(p);
        Game.tick(1);
        assertTrue(loose.method_23317() < 6.5 && mob.method_23321() < 6.5);
        // The floor block under the hovering magnet, (4, -1, 3), is gone, and exactly one
        // class_1540 entity now exists in its place.
        assertTrue(world().method_22347(new class_2338(4, -1, 3)));
        assertEquals(1, all(class_1540.class).size());
    }

    @Test
    void withTheOwnersActionOnTheFanPushesItemsAndEntitiesAway() {
        class_3222 p = newPlayer("Fan");
        module(p, LEDGE, class_2350.field_11034, CreateSaModItems.FAN_COMPONENT.get());
        // The item at x = 6.5 and the mob at z = 5.5 must both be further from the drone after one
        // tick with the action on.
        class_1542 loose = item(CreateSaModItems.COPPER_MAGNET.get(), 6.5, 3.5);
        class_1314 mob = mob(4.5, 5.5);
        hold(p, CreateSaModItems.DRONE_CONTROLLER.get(), 1);
        use(p);
        Game.tick(1);
        assertTrue(loose.method_23317() > 6.5 && mob.method_23321() > 5.5);
    }

    @Test
    void usingAModuleOpensItsMenuAndOnTheClientItsScreen() {
        // Host.player is used because its client has a screen to check.
        class_1297 drill = module(Host.player, FLOOR, class_2350.field_11036, CreateSaModItems.BRASS_DRILL_HEAD.get());
        // Five fan components in inventory slot 0 give the shift-click something to move.
        Host.player.method_31548().method_5447(0, new class_1799(CreateSaModItems.FAN_COMPONENT.get(), 5));
        drill.method_5688(Host.player, class_1268.field_5808);
        BrassDroneGUIMenu menu = (BrassDroneGUIMenu) Host.player.field_7512;
        assertEquals(drill.method_5628(), ((BrassDroneGUIScreen) Host.client.field_1755).method_17577().entityId);
        // Shift-clicks: the hotbar's first slot (menu slot 30) into the module, and back.
        menu.method_7601(Host.player, 30);
        assertEquals(5, ((InventoryModuleEntity) drill).getModuleInventory().method_5438(0).method_7947());
        // Moved back, the stack lands in inventory slot 8, not in slot 0 where it started.
        menu.method_7601(Host.player, 0);
        assertEquals(5, Host.player.method_31548().method_5438(8).method_7947());
        // With the module gone, one tick closes both the open menu and the client screen.
        drill.method_31472();
        Game.tick(1);
        assertNull(Host.player.field_7512);
        assertNull(Host.client.field_1755);
        class_1297 vault = module(Host.player, LEDGE, class_2350.field_11034, CreateSaModItems.VAULT_COMPONENT.get());
        vault.method_5688(Host.player, class_1268.field_5808);
        // Its nine slots are the vault's own.
        assertSame(((InventoryModuleEntity) vault).getModuleInventory(), ((VaultModuleGUIMenu) Host.player.field_7512).field_7761.get(8).field_7871);
        assertInstanceOf(VaultModuleGUIScreen.class, Host.client.field_1755);
    }

    @Test
    void thePlacedBrassCubeBecomesAPushableEntityThatTheFourthHitDrops() {
        class_3222 p = newPlayer("Cuber");
        hold(p, CreateSaModBlocks.BRASS_CUBE.get().method_8389(), 1);
        // Placing the cube leaves the block spot above FLOOR empty and creates exactly one cube
        // entity at (3.5, 0, 3.5).
        useOn(p, FLOOR, class_2350.field_11036);
        assertTrue(world().method_22347(FLOOR.method_10084()));
        BrassCubeREntity cube = all(BrassCubeREntity.class).get(0);
        assertEquals(1, all(BrassCubeREntity.class).size());
        assertEquals(new class_243(3.5, 0, 3.5), cube.method_19538());
        // At x = 2.9 the player is 0.6 west of the cube's centre. One tick of contact gives the
        // cube a positive x velocity.
        p.method_5814(2.9, 0, 3.5);
        Game.tick(1);
        assertTrue(cube.method_18798().method_10216() > 0);
        // Three hits leave the cube, and only the fourth removes it and drops the cube's block
        // item.
        for (int i = 0; i < 3; i++) hit(p, cube);
        assertFalse(cube.method_31481());
        hit(p, cube);
        assertTrue(cube.method_31481());
        assertSame(CreateSaModBlocks.BRASS_CUBE.get().method_8389(), drops().get(0).method_7909());
    }

    @Test
    void placingTakesTheMainHandStackOutsideCreativeAndSidesPlaceBesideTheBlock() {
        class_3222 p = newPlayer("Creative");
        // With this creative flag set, placing does not use up the held drone item.
        p.method_31549().field_7477 = true;
        world().method_8652(LEDGE, class_2246.field_10115.method_9564(), 3);
        assertEquals(new class_243(4.5, 1, 3.5), place(p, LEDGE, class_2350.field_11034).method_19538());
        // The north face of the ledge puts the drone at z = 2.5, one block north of the ledge
        // centre.
        assertEquals(new class_243(3.5, 1, 2.5), place(p, LEDGE, class_2350.field_11043).method_19538());
        assertFalse(p.method_6047().method_7960());
        // From the off hand nothing is placed.
        p.method_6122(class_1268.field_5810, p.method_6047());
        hold(p, CreateSaModItems.FAN_COMPONENT.get(), 1);
        p.method_6079().method_7909().method_7884(new class_1838(p, class_1268.field_5810, new class_3965(class_243.method_24953(FLOOR), class_2350.field_11036, FLOOR, false)));
        assertEquals(2, all(BrassDroneEntity.class).size());
    }

    @Test
    void onlyAttackersDropTheDroneAndOnlyTheOwnerBreaksAMountedModule() {
        class_3222 owner = newPlayer("Keeper");
        class_1297 vault = module(owner, FLOOR, class_2350.field_11036, CreateSaModItems.VAULT_COMPONENT.get());
        BrassDroneEntity drone = (BrassDroneEntity) vault.method_5854();
        // Damage with no attacking entity does not drop the drone.
        drone.method_5643(world().method_48963().method_48827(), 4);
        // Another player's hit on the vault leaves both the vault and its drone.
        hit(newPlayer("Thief"), vault);
        assertFalse(drone.method_31481() || vault.method_31481());
        hit(owner, vault);
        assertTrue(vault.method_31481());
        // The owner's hit removes only the vault, dropping just the vault component, while the
        // drone stays.
        assertEquals(List.of(CreateSaModItems.VAULT_COMPONENT.get()), drops().stream().map(class_1799::method_7909).toList());
        // Damage with a mob as the attacker removes the drone.
        drone.method_5643(world().method_48963().method_48796(net.minecraft.class_8111.field_42348, mob(0.5, 6.5)), 4);
        assertTrue(drone.method_31481());
    }

    @Test
    void aDisabledModuleTogglesTheDroneInsteadAndAnOffHandComponentIsTakenFromTheOffHand() {
        class_3222 p = newPlayer("Config");
        BrassDroneEntity drone = place(p, FLOOR, class_2350.field_11036);
        // With the drill module turned off, using a drill head switches the static drone to active
        // and mounts nothing.
        CreateSaModVariables.MapVariables.get(world()).enableDrillDroneModule = false;
        hold(p, CreateSaModItems.BRASS_DRILL_HEAD.get(), 1);
        drone.method_5688(p, class_1268.field_5808);
        assertFalse(drone.method_5715());
        assertTrue(drone.method_5685().isEmpty());
        p.method_6122(class_1268.field_5810, new class_1799(CreateSaModItems.FAN_COMPONENT.get(), 3));
        // Used from the off hand, the fan component comes out of the off-hand stack (3 to 2) while
        // the main-hand drill head stays at 1.
        drone.method_5688(p, class_1268.field_5810);
        assertEquals(2, p.method_6079().method_7947());
        assertEquals(1, p.method_6047().method_7947());
    }

    @Test
    void theReachKeysStayWithin0And28() {
        hold(Host.player, CreateSaModItems.DRONE_CONTROLLER.get(), 1);
        // Key 264 at a reach of 0 leaves it at 0, and key 265 at a reach of 28 leaves it at 28.
        class_304.method_1420(264); // arrow down
        Game.tick(1);
        assertEquals(0, StackData.read(Host.player.method_6047()).method_10574("tagReach"));
        StackData.update(Host.player.method_6047(), tag -> tag.method_10549("tagReach", 28));
        class_304.method_1420(265);
        Game.tick(1);
        assertEquals(28, StackData.read(Host.player.method_6047()).method_10574("tagReach"));
    }

    @Test
    void aStaticDroneOrTheConfigLeaveTheBlockBelowAlone() {
        class_3222 p = newPlayer("Holder");
        class_1297 drill = module(p, FLOOR, class_2350.field_11036, CreateSaModItems.BRASS_DRILL_HEAD.get());
        module(p, LEDGE, class_2350.field_11034, CreateSaModItems.COPPER_MAGNET.get());
        // Using the drill's drone makes it static again. The magnet's limit flag is then turned
        // on, so after an action tick neither FLOOR nor (4, -1, 3) is broken.
        drill.method_5854().method_5688(p, class_1268.field_5808);
        CreateSaModVariables.MapVariables.get(world()).MagnetModuleBlockLimitation = true;
        hold(p, CreateSaModItems.DRONE_CONTROLLER.get(), 1);
        use(p);
        Game.tick(1);
        assertFalse(world().method_22347(FLOOR) || world().method_22347(new class_2338(4, -1, 3)));
    }

    @Test
    void creativeHitsRemoveTheCubeBlockPickerHitsSpareItAndABallBounces() {
        class_3222 p = newPlayer("Baller");
        // Two cubes are held so the placement does not empty the hand.
        hold(p, CreateSaModBlocks.BRASS_CUBE.get().method_8389(), 2);
        useOn(p, FLOOR, class_2350.field_11036);
        BrassCubeREntity cube = all(BrassCubeREntity.class).get(0);
        hold(p, CreateSaModItems.BLOCK_PICKER.get(), 1);
        // Five hits holding the block picker leave the cube.
        for (int i = 0; i < 5; i++) hit(p, cube);
        assertFalse(cube.method_31481());
        // Named "ball" and dropped from 3 blocks it bounces once.
        cube.method_5665(class_2561.method_43470("ball"));
        // Named "ball" and lifted to y = 3, the cube is above y = 1 again at tick 13 after
        // bouncing, and rests at y = 0 twenty ticks later.
        cube.method_5814(3.5, 3, 3.5);
        Game.tick(13);
        assertTrue(cube.method_23318() > 1);
        Game.tick(20);
        assertEquals(0, cube.method_23318());
        p.method_31549().field_7477 = true;
        hold(p, CreateSaModItems.FAN_COMPONENT.get(), 1);
        // In creative, one hit removes the cube and leaves no dropped items.
        hit(p, cube);
        assertTrue(cube.method_31481());
        assertTrue(drops().isEmpty());
    }
}
