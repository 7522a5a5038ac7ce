// Stand-in for Minecraft 1.20.1 ElytraItem (class_1770).
package net.minecraft;

public class class_1770 {
    public static boolean method_7804(class_1799 arg0) { return false; } // isUsable
}
