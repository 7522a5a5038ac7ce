// Stand-in for Minecraft 1.20.1 WorldView (class_4538).
package net.minecraft;

public interface class_4538 extends class_1920, class_1941 {
    boolean method_8608(); // isClient
    class_5455 method_30349(); // getRegistryManager
    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); } // isAir
    /**
     * Always true here; Minecraft checks whether the chunk is loaded.
     */
    default boolean method_22340(class_2338 pos) { return true; } // isChunkLoaded
    default <T> class_7225<T> method_45448(class_5321<? extends class_2378<? extends T>> registryRef) { return new class_7225<T>() {}; } // createCommandRegistryWrapper
}
