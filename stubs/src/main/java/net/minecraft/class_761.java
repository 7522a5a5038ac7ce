// Stand-in for Minecraft 1.20.1 WorldRenderer (class_761).
package net.minecraft;

public class class_761 {
    // There is no light engine here, so every position is fully lit (sky and block light 15).
    public static int method_23794(class_1920 world, class_2338 pos) { return 15728880; } // getLightmapCoordinates
}
