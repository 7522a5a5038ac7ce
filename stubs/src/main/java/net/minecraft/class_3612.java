// Stand-in for Minecraft 1.20.1 Fluids (class_3612): empty, water and lava, registered.
package net.minecraft;

/**
 * Unlike the game's Fluids, this registers no flowing water or flowing lava fluids.
 */
public class class_3612 {
    public static final class_3611 field_15906 = register("empty", new class_3611() { // EMPTY
        @Override protected class_2680 method_15790(class_3610 state) { return class_2246.field_10124.method_9564(); }
        @Override protected boolean method_15794() { return true; }
    });
    public static final class_3609 field_15910 = register("water", new class_3609() { // WATER
        @Override protected class_2680 method_15790(class_3610 state) { return class_2246.field_10382.method_9564(); }
    });
    public static final class_3609 field_15908 = register("lava", new class_3609() { // LAVA
        @Override protected class_2680 method_15790(class_3610 state) { return class_2246.field_10164.method_9564(); }
    });

    private static <T extends class_3611> T register(String id, T fluid) { return class_2378.method_10230(class_7923.field_41173, new class_2960(id), fluid); }
}
