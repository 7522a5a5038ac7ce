// Stand-in for Minecraft 1.20.1 RegistryEntryLookup (class_7871): a registry seen for lookups.
package net.minecraft;

/**
 * Has no members, where the game's lookup has getOptional and getOrThrow.
 */
public interface class_7871<T> {
}
