// Stand-in for Minecraft 1.20.1 BakedModel (class_1087): a block or item model, with no quads here.
package net.minecraft;

public interface class_1087 {
}
