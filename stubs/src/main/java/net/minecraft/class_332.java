// Stand-in for Minecraft 1.20.1 DrawContext (class_332): takes GUI draws and draws nothing.
package net.minecraft;

public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {} // drawTexture
    public void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color) {} // fill
    public void method_51428(class_1799 stack, int x, int y, int seed) {} // drawItem
    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) {} // drawItemInSlot

    // Returns where the text ends; without glyphs it takes no width.
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) { return x; } // drawText
}
