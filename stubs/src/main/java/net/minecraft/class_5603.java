// Stand-in for Minecraft 1.20.1 ModelTransform (class_5603): a part's pivot and rotation.
package net.minecraft;

public class class_5603 {
    public static final class_5603 field_27701 = method_32090(0, 0, 0); // NONE
    public final float field_27702, field_27703, field_27704; // pivotX, pivotY, pivotZ
    public final float field_27705, field_27706, field_27707; // pitch, yaw, roll

    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        field_27702 = pivotX; field_27703 = pivotY; field_27704 = pivotZ;
        field_27705 = pitch; field_27706 = yaw; field_27707 = roll;
    }

    public static class_5603 method_32090(float x, float y, float z) { return method_32091(x, y, z, 0, 0, 0); } // pivot
    public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) { return new class_5603(x, y, z, pitch, yaw, roll); } // of
}
