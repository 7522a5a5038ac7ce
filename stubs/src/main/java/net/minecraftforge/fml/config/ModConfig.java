// Stand-in for Forge's ModConfig, as Forge Config API Port ships it: a registered config file (the
// spec keeps its file; nothing reads the registration back).
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        /**
         * Only COMMON; Forge also has CLIENT and SERVER.
         */
        COMMON
    }
}
