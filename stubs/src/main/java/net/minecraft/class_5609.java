// Stand-in for Minecraft 1.20.1 ModelData (class_5609): holds the root of a part tree.
package net.minecraft;

public class class_5609 {
    private final class_5610 field_27727 = new class_5610(class_5603.field_27701); // data

    public class_5610 method_32111() { return field_27727; } // getRoot
}
