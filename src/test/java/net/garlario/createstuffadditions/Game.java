package net.garlario.createstuffadditions;

import java.nio.file.Files;
import java.nio.file.Path;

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
}
