// Stand-in for Minecraft 1.20.1 RenderSystem (blaze3d): GL state calls; there is no GL, so they set nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {}

    /**
     * Minecraft keeps this tint for later draws; here it is dropped.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void enableDepthTest() {}
    public static void depthMask(boolean mask) {}
    public static void enableCull() {}
}
