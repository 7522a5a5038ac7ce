// Stand-in for Minecraft 1.20.1 Potions (class_1847): the potions the mod names.
package net.minecraft;

public class class_1847 {
    public static final class_1842 field_8984 = new class_1842(); // EMPTY
    public static final class_1842 field_8991 = new class_1842(); // WATER
}
