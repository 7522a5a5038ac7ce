// Stand-in for Minecraft 1.20.1 TexturedModelData (class_5607): a part tree (its texture size is dropped:
// nothing is drawn).
package net.minecraft;

public class class_5607 {
    private final class_5609 field_27723; // data

    private class_5607(class_5609 data) { field_27723 = data; }

    public static class_5607 method_32110(class_5609 data, int width, int height) { return new class_5607(data); } // of
    public class_630 method_32109() { return field_27723.method_32111().method_32112(); } // createModel
}
