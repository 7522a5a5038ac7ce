/*
 * Drives the mod's server-side hooks on the one booted server and client and checks what they
 * leave behind. Tests edit the config file, fire Fabric join, world-change and lifecycle events by
 * hand, queue work and run ticks, kill players, run the debugposition command and read the
 * creative tab. Each test puts back what it changed, in a finally block where a failure could skip
 * it: the file, the static debug coordinates, the mod's server and the loader's mod set. This
 * matters because all tests share the same state.
 */
package net.garlario.createstuffadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.loader.api.FabricLoader;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.init.CreateSaModTabs;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.network.CreateSaModVariables.MapVariables;
import net.garlario.createstuffadditions.network.CreateSaModVariables.SavedDataSyncMessage;
import net.garlario.createstuffadditions.network.CreateSaModVariables.WorldVariables;
import net.minecraft.class_1542;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The config file, the synced settings, the server work queue, death drops, the debug command and the tab. */
class ServerEventsTest {
    @BeforeAll
    static void boot() throws Exception {
        Game.boot();
    }

    /**
     * Runs after every test, so players joined in one test are gone and the host's player is reset
     * before the next.
     */
    @AfterEach
    void leave() {
        Game.cleanUp();
    }

    /**
     * The client's copy of the map variables, read from the client's world rather than the
     * server's overworld.
     */
    private static MapVariables clientVars() {
        return MapVariables.get(Host.client.field_1687);
    }

    @Test
    void aValueChangedInTheFileIsWhatTheGameUses() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(Game.CONFIG_FILE);
        String before = Files.readString(file);
        // Each value is one character longer, so the changed file is read again.
        String changed = before.replace("largeTankCapacity = 3200.0", "largeTankCapacity = 4000.25").replace("brassJetpackSpeed = 0.06", "brassJetpackSpeed = 0.125");
        try {
            Files.writeString(file, changed);
            class_1799 tank = new class_1799(CreateSaModItems.LARGE_FILLING_TANK.get());
            // The capacity is in Fabric's droplets, 81 to a millibucket; it can only match if the
            // edited file, not the earlier 3200.0, sized the tank.
            assertEquals(40000 * 81, ContainerItemContext.withInitial(tank).find(FluidStorage.ITEM).iterator().next().getCapacity());
            Game.newPlayer("ConfigReader");
            assertEquals(0.125, MapVariables.get(Host.server.method_30002()).brassJetpackSpeed);
        } finally {
            Files.writeString(file, before);
            Game.newPlayer("ConfigRestorer");
        }
    }

    @Test
    void joiningCopiesTheConfigAndSyncsEveryValueToTheClient() {
        class_3218 world = Host.server.method_30002();
        MapVariables serverVars = MapVariables.get(world);
        serverVars.smallTankCapacity = 123;
        serverVars.enableDiggingEnchant = false;
        // A message carrying new MapVariables first leaves the client with fresh values, 800 for
        // smallTankCapacity, so the later match can only come from the join's sync.
        new SavedDataSyncMessage(0, new MapVariables()).sendTo(Host.player);
        assertEquals(800, clientVars().smallTankCapacity);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(Host.player.field_13987, null, Host.server);
        // 500 is Game.CONFIG's value, so the join overwrote the 123 set above with the file's
        // setting.
        assertEquals(500, serverVars.smallTankCapacity);
        assertTrue(serverVars.enableDiggingEnchant);
        // Every value, read back through the saved form, is the server's.
        assertEquals(serverVars.method_75(new class_2487()), clientVars().method_75(new class_2487()));
        // A message without data leaves the client's copy as it is.
        MapVariables held = clientVars();
        new SavedDataSyncMessage(0, null).sendTo(Host.player);
        assertEquals(held, clientVars());
        // A change of dimension sends the destination's own variables.
        WorldVariables old = WorldVariables.get(Host.client.field_1687);
        // Origin and destination are both the overworld, so the new object comes from the event
        // itself, not from an actual move.
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(Host.player, world, world);
        assertNotSame(old, WorldVariables.get(Host.client.field_1687));
    }

    @Test
    void queuedWorkRunsAfterItsServerTicks() {
        List<String> ran = new ArrayList<>();
        // With delay 3, nothing has run after two ticks, the task runs on the third, and three
        // more ticks show it ran only once.
        CreateSaMod.queueServerWork(3, () -> ran.add("three"));
        Game.tick(2);
        assertEquals(List.of(), ran);
        Game.tick(1);
        assertEquals(List.of("three"), ran);
        Game.tick(3);
        assertEquals(List.of("three"), ran);
    }

    @Test
    void workQueuedWhileWorkRunsWaitsAPassAndWorkFromAnotherThreadIsDropped() throws Exception {
        List<String> ran = new ArrayList<>();
        CreateSaMod.queueServerWork(1, () -> {
            ran.add("outer");
            CreateSaMod.queueServerWork(1, () -> ran.add("inner"));
        });
        // This is queued from a thread other than the server's and joined before any tick, so the
        // call has finished; the asserts show its task never runs.
        Thread other = new Thread(() -> CreateSaMod.queueServerWork(1, () -> ran.add("other thread")));
        other.start();
        other.join();
        Game.tick(1);
        assertEquals(List.of("outer"), ran);
        // The inner task, queued with delay 1 during the first tick, did not run in that pass but
        // has run by the end of the third.
        Game.tick(2);
        assertEquals(List.of("outer", "inner"), ran);
    }

    @Test
    void stoppingTheServerEmptiesTheQueueAndDropsWorkUntilItStarts() {
        List<String> ran = new ArrayList<>();
        CreateSaMod.queueServerWork(1, () -> ran.add("before stop"));
        // Firing the stop event by hand makes the mod forget its server and drop the queued task,
        // as the null below and the empty list show.
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(Host.server);
        try {
            assertNull(CreateSaMod.getServer());
            CreateSaMod.queueServerWork(1, () -> ran.add("while stopped"));
        } finally {
            // This is always fired again, so later tests get the server back in the mod and their
            // queued work runs.
            ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(Host.server);
        }
        Game.tick(2);
        // Two ticks is past both delays of 1, so an empty list means the task from before the stop
        // was cleared and the one queued during it was refused.
        assertEquals(List.of(), ran);
    }

    @Test
    void aListedPlayerDropsItsItemOnDeathAndOthersDont() {
        class_3222 alpha = Game.newPlayer("PlayerAlpha"), other = Game.newPlayer("Somebody");
        class_3218 world = Host.server.method_30002();
        // Item entities already lying near alpha are noted first, so only those that appear after
        // the deaths count as drops.
        List<class_1542> drops = new ArrayList<>(), lying = world.method_8390(class_1542.class, alpha.method_5829().method_1014(4), e -> true);
        try {
            for (class_3222 p : List.of(alpha, other)) p.method_5643(world.method_48963().method_48829(), 1000);
            // Both players joined at the same spot under the spawn, so this box, alpha's bounds
            // grown by 4, also catches what the other drops; one entity means only alpha dropped.
            drops.addAll(world.method_8390(class_1542.class, alpha.method_5829().method_1014(4), e -> !lying.contains(e)));
            assertEquals(List.of(class_1802.field_8543), drops.stream().map(e -> e.method_6983().method_7909()).toList());
        } finally {
            // The drops are removed even on failure, so they don't lie around the spawn for later
            // tests.
            drops.forEach(class_1542::method_31472);
        }
    }

    @Test
    void theDebugPositionCommandStoresAndEchoesXyz() {
        class_3222 player = Game.newPlayer("Debugger");
        class_2170 commands = Host.server.method_3734();
        try {
            // The leading slash is accepted and the command returns 1; the three doubles print in
            // Java's default form, so 1 shows as 1.0.
            assertEquals(1, commands.method_44252(player.method_5671(), "/debugposition 1 2.5 -3"));
            assertEquals(List.of(1.0, 2.5, -3.0), List.of(CreateSaModVariables.db_x, CreateSaModVariables.db_y, CreateSaModVariables.db_z));
            assertEquals(List.of("1.0 2.5 -3.0"), player.messages.stream().map(m -> m.getString()).toList());
        } finally {
            // The coordinates are static, so they go back to 0 for the next test, which expects
            // them there.
            CreateSaModVariables.db_x = CreateSaModVariables.db_y = CreateSaModVariables.db_z = 0;
        }
    }

    @Test
    void theDebugCommandNeedsAnEntityAndEchoesOnlyToPlayers() {
        class_2170 commands = Host.server.method_3734();
        class_1542 item = new class_1542(Host.server.method_30002(), 0, 0, 0, new class_1799(class_1802.field_8543));
        try {
            // The server's own source has no entity; the return value is not checked, only that
            // the coordinates stay at 0.
            commands.method_44252(Host.server.method_3739(), "debugposition 7 8 9");
            assertEquals(List.of(0.0, 0.0, 0.0), List.of(CreateSaModVariables.db_x, CreateSaModVariables.db_y, CreateSaModVariables.db_z));
            int messages = Host.player.messages.size();
            assertEquals(1, commands.method_44252(item.method_5671(), "debugposition 7 8 9"));
            assertEquals(7.0, CreateSaModVariables.db_x);
            // The item entity is not a player, so there is no echo: the host player's message
            // count is unchanged.
            assertEquals(messages, Host.player.messages.size());
        } finally {
            CreateSaModVariables.db_x = CreateSaModVariables.db_y = CreateSaModVariables.db_z = 0;
        }
    }

    /**
     * Rebuilds the tab's entries before reading them, so a change to the loaded mods shows; each
     * entry is the item id plus, per stored enchantment, its id and level, as in
     * minecraft:enchanted_book create_sa:impact 3.
     */
    private static List<String> tabEntries() {
        class_1761 tab = CreateSaModTabs.CREATE_STUFF_ADDITIONS_TAB.get();
        tab.method_47306(new class_1761.class_8128(false));
        return tab.method_47313().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).toString()
                + class_1772.method_7806(s).stream().map(e -> " " + ((class_2487) e).method_10558("id") + " " + ((class_2487) e).method_10550("lvl")).reduce("", String::concat)).toList();
    }

    @Test
    void theTabListsTheItemsInOrderThenOneBookPerEnchantment() {
        String items = "steam_engine heat_engine hydraulic_engine brass_jetpack_chestplate andesite_jetpack_chestplate copper_jetpack_chestplate"
                + " brass_exoskeleton_chestplate andesite_exoskeleton_chestplate copper_exoskeleton_chestplate small_filling_tank medium_filling_tank"
                + " large_filling_tank drone_controller blazing_pickaxe blazing_shovel blazing_axe blazing_cleaver brass_drone_item copper_magnet"
                + " brass_drill_head fan_component vault_component rose_quartz_pickaxe rose_quartz_shovel rose_quartz_axe rose_quartz_sword zinc_handle"
                + " brass_helmet brass_chestplate brass_leggings brass_boots brass_pickaxe brass_axe brass_sword brass_shovel brass_hoe zinc_helmet"
                + " zinc_chestplate zinc_leggings zinc_boots zinc_pickaxe zinc_axe zinc_sword zinc_shovel zinc_hoe copper_helmet copper_chestplate"
                + " copper_leggings copper_boots copper_pickaxe copper_axe copper_sword copper_shovel copper_hoe small_fueling_tank medium_fueling_tank"
                + " large_fueling_tank flamethrower experience_pickaxe experience_shovel experience_axe experience_sword heap_of_experience slime_helmet"
                + " slime_boots creative_filling_tank portable_drill grapplin_whisk block_picker brass_cube netherite_jetpack_chestplate curios_jetpack"
                + " netherite_exoskeleton_chestplate";
        List<String> books = Stream.of("above_the_clouds 1", "digging 1", "chunk_eater 8", "gravity_gun 1", "hellfire 1", "impact 3")
                .map(b -> "minecraft:enchanted_book create_sa:" + b).toList();
        List<String> expected = new ArrayList<>(Arrays.stream(items.split(" ")).map(i -> "create_sa:" + i).toList());
        expected.addAll(books);
        assertEquals(expected, tabEntries());
        // Without the back-slot library the back-slot jetpack is left out.
        FabricLoader.getInstance().mods.remove("accessories");
        // The mod is removed only for this second read and added back in finally, since the loader
        // is shared with every later test.
        try {
            expected.remove("create_sa:curios_jetpack");
            assertEquals(expected, tabEntries());
        } finally {
            FabricLoader.getInstance().mods.add("accessories");
        }
    }
}
