// Stand-in for Minecraft 1.20.1 ModelPartBuilder (class_5606): collects a part's cuboids at the current uv and mirror.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<class_630.class_628> field_27719 = new ArrayList<>(); // cuboidData (kept as the cuboids they become)
    private int field_27720, field_27721; // textureX, textureY
    private boolean field_27722; // mirror

    public static class_5606 method_32108() { return new class_5606(); } // create
    public class_5606 method_32101(int u, int v) { field_27720 = u; field_27721 = v; return this; } // uv
    public class_5606 method_32096() { return method_32106(true); } // mirrored
    public class_5606 method_32106(boolean mirror) { field_27722 = mirror; return this; } // mirrored

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) { // cuboid
        field_27719.add(new class_630.class_628(field_27720, field_27721, x, y, z, sizeX, sizeY, sizeZ));
        return this;
    }
}
