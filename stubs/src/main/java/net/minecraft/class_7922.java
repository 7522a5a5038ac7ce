// Stand-in for Minecraft 1.20.1 DefaultedRegistry (class_7922): a registry with a default id.
package net.minecraft;

/**
 * Lacks the game's getDefaultId.
 */
public interface class_7922<T> extends class_2378<T> {
}
