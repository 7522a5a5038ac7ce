// Stand-in for Minecraft 1.20.1 ModelPartBuilder (class_5606): takes a part's cuboids, uv and mirror;
// nothing is drawn, so none is kept.
package net.minecraft;

public class class_5606 {
    public static class_5606 method_32108() { return new class_5606(); } // create
    public class_5606 method_32101(int u, int v) { return this; } // uv
    public class_5606 method_32096() { return this; } // mirrored
    public class_5606 method_32106(boolean mirror) { return this; } // mirrored
    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) { return this; } // cuboid
}
