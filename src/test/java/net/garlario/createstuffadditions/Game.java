/*
 * Shared helpers that start the game once through Host and let the tests make players, fill fuel
 * tanks, use items and run ticks. boot must come first, since every other helper reads Host.server
 * or Host.player. Players from newPlayer stay in the static joined list until cleanUp makes them
 * leave and resets the host's player. The test classes call cleanUp after each test so that
 * nothing carries into the next one.
 */
package net.garlario.createstuffadditions;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType.Resource;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import standin.Host;

/** Boots the mod once on the stand-in host, as the README's start does, with a config file written first. */
final class Game {
    /**
     * Only smallTankCapacity is written here; a join copies it into the world's variables, which
     * is why ServerEventsTest expects 500 after one.
     */
    static final String CONFIG = "smallTankCapacity = 500.0\n";
    /** The name CreateSaMod registers the config under. */
    static final String CONFIG_FILE = "create-stuff-additions.toml";
    private static final List<class_3222> joined = new ArrayList<>();

    private Game() {
    }

    static void boot() throws Exception {
        // Only the first boot, while no server exists, makes the directory and sets the property;
        // later test classes boot again and share that config.
        if (Host.server == null) {
            Path dir = Files.createTempDirectory("create_sa-config");
            Files.writeString(dir.resolve(CONFIG_FILE), CONFIG);
            System.setProperty("fabric.configDir", dir.toString());
        }
        Host.start();
    }

    static class_3218 world() {
        return Host.server.method_30002();
    }

    /** A new player that joins the overworld and stands on the floor under the spawn, until {@link #cleanUp()}. */
    static class_3222 newPlayer(String name) {
        class_3222 player = new class_3222(Host.server, world(), name);
        // Connecting the player, with no connection object, runs the join handling;
        // ServerEventsTest joins a player just to have the config read again.
        Host.server.method_3760().method_14570(null, player);
        joined.add(player);
        return player;
    }

    /** Makes the players joined since the last call leave, and puts the host's player back at the spawn, bare, still and whole. */
    static void cleanUp() {
        joined.forEach(Host.server.method_3760()::method_14611);
        joined.clear();
        class_3222 p = Host.player;
        p.method_7346();
        p.method_31548().method_5448();
        // The hotbar slot goes back to 0, so a stack a test puts in slot 0 is the main-hand stack
        // that use and useOn read.
        p.method_31548().field_7545 = 0;
        p.method_5808(0.5, 0, 0.5, 0, 0);
        p.method_18800(0, 0, 0);
        p.field_6017 = 0;
        p.method_5646();
        p.method_5660(false);
        p.method_5728(false);
        p.method_6033(p.method_6063());
    }

    /** A stack of the item with 1000 mB in the tank of each resource given. */
    static class_1799 stack(RegistryEntry<class_1792> item, Resource... fuel) {
        class_1799 stack = new class_1799(item.get());
        for (Resource r : fuel) FuelStorage.fill(stack, r, 1000, false);
        return stack;
    }

    /** The player uses the item in its main hand. */
    static class_1269 use(class_1657 p) {
        // Calls the item's own use directly and keeps only the action of the result, dropping the
        // stack it carries.
        return p.method_6047().method_7909().method_7836(p.method_37908(), p, class_1268.field_5808).method_5467();
    }

    /** The player uses the item in its main hand on the block's face. */
    static void useOn(class_1657 p, class_2338 pos, class_2350 face) {
        p.method_6047().method_7909().method_7884(new class_1838(p, class_1268.field_5808, new class_3965(class_243.method_24953(pos), face, pos, false)));
    }

    /** Runs n game ticks, the server's then the client's. */
    static void tick(int n) {
        for (int i = 0; i < n; i++) Host.tick();
    }
}
