// Stand-in for Fabric Loader FabricLoader: the side, the loaded mod ids and the config folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /** Set by the host: the side it plays (it runs a client and its server in one process). */
    public EnvType environment = EnvType.CLIENT;
    /** Ids of the mods present; the stood-in libraries are, the host adds the mods it loads. */
    public final Set<String> mods = new HashSet<>(List.of("minecraft", "java", "fabricloader", "fabric-api",
            "forgeconfigapiport", "porting_lib", "create", "flywheel", "reach-entity-attributes", "accessories"));

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return environment;
    }

    public boolean isModLoaded(String id) {
        return mods.contains(id);
    }

    /** {@code config} under the working directory, or the system property {@code fabric.configDir}. */
    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config")).toAbsolutePath();
    }
}
