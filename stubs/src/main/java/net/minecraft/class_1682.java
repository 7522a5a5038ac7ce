// Stand-in for Minecraft 1.20.1 ThrownEntity (class_1682).
package net.minecraft;

/**
 * Unlike the game's ThrownEntity, nothing here moves it, applies drag or gravity, or checks
 * collisions each tick.
 */
public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }
}
