// Stand-in for Minecraft 1.20.1 Dilation (class_5605): how far a cuboid's faces are pushed out.
package net.minecraft;

public class class_5605 {
    final float field_27716, field_27717, field_27718; // radiusX, radiusY, radiusZ

    public class_5605(float radius) {
        field_27716 = field_27717 = field_27718 = radius;
    }
}
