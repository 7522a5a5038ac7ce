// Stand-in for Minecraft 1.20.1 VoxelShapes (class_259): the empty shape, the full cube and cuboids.
package net.minecraft;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(null) {};
    private static final class_265 FULL = new class_265(new class_238(0, 0, 0, 1, 1, 1)) {};

    public static class_265 method_1073() { return EMPTY; } // empty
    public static class_265 method_1077() { return FULL; } // fullCube
    /**
     * A box with no volume gives a new shape here, where the game returns the empty shape.
     */
    public static class_265 method_1078(class_238 box) { return new class_265(box) {}; } // cuboid
}
