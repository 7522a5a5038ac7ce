// Stand-in for Minecraft 1.20.1 TooltipContext (class_1836): whether a tooltip is advanced or creative.
package net.minecraft;

public interface class_1836 {
    class_1837 field_41070 = new class_1837(false, false); // BASIC

    record class_1837(boolean comp_1152, boolean comp_1153) implements class_1836 {} // Default(advanced, creative)
}
