// Stand-in for Minecraft 1.20.1 ArrowEntity (class_1667).
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) { super(type, world); }

    /**
     * This always returns a plain arrow, whereas the game returns a tipped arrow when effects are
     * set.
     */
    @Override protected class_1799 method_7445() { return new class_1799(class_7923.field_41178.method_10223(new class_2960("arrow"))); } // asItemStack
}
