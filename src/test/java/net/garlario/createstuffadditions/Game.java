package net.garlario.createstuffadditions;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_3222;

import standin.Host;

/** Boots the mod once on the stand-in host, as the README's start does, with a config file written first. */
final class Game {
    static final String CONFIG = "smallTankCapacity = 500.0\n";

    private Game() {
    }

    static void boot() throws Exception {
        if (Host.server == null) {
            Path dir = Files.createTempDirectory("create_sa-config");
            Files.writeString(dir.resolve("create-stuff-additions.toml"), CONFIG);
            System.setProperty("fabric.configDir", dir.toString());
        }
        Host.start();
    }

    /** A new player that joins the overworld and stands on the floor under the spawn, for one test's own use. */
    static class_3222 newPlayer(String name) {
        class_3222 player = new class_3222(Host.server, Host.server.method_30002(), name);
        Host.server.method_3760().method_14570(null, player);
        return player;
    }

    /** Runs n game ticks, the server's then the client's. */
    static void tick(int n) {
        for (int i = 0; i < n; i++) Host.tick();
    }
}
