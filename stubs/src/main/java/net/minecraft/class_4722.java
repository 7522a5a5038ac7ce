// Stand-in for Minecraft 1.20.1 TexturedRenderLayers (class_4722).
package net.minecraft;

public class class_4722 {
    public static class_1921 method_24074() { return class_1921.method_23576(new class_2960("textures/atlas/blocks.png")); } // getEntityCutout
}
