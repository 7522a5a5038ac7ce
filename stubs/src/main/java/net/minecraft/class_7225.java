// Stand-in for Minecraft 1.20.1 RegistryWrapper (class_7225).
package net.minecraft;

public interface class_7225<T> extends class_7871<T> {
}
