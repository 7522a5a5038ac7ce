// Stand-in for Forge Config API Port's ForgeConfigRegistry: binds a config spec to its toml file
// in the config folder and loads it there and then (whatever the type).
package fuzs.forgeconfigapiport.api.config.v2;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public final class ForgeConfigRegistry {
    public static final ForgeConfigRegistry INSTANCE = new ForgeConfigRegistry();

    private ForgeConfigRegistry() {}

    public ModConfig register(String modId, ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        spec.load(FabricLoader.getInstance().getConfigDir().resolve(fileName));
        // The returned config is blank, and the mod id and spec are not kept in it.
        return new ModConfig();
    }
}
