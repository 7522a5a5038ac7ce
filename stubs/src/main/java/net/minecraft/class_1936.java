// Stand-in for Minecraft 1.20.1 WorldAccess (class_1936): sounds, particles and world events keep nothing.
package net.minecraft;

public interface class_1936 extends class_1924, class_4538, class_1945 {
    class_5819 method_8409(); // getRandom
    /**
     * Null unless a subclass overrides it; in the game, a server world returns its server.
     */
    default net.minecraft.server.MinecraftServer method_8503() { return null; } // getServer
    default void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {} // playSound
    default void method_20290(int eventId, class_2338 pos, int data) {} // syncWorldEvent
    @Override default boolean method_8611(class_1297 except, class_265 shape) { return class_1924.super.method_8611(except, shape); } // doesNotIntersectEntities
}
