// Stand-in for Minecraft 1.20.1 ElytraItem (class_1770): an elytra flies until it is nearly broken.
package net.minecraft;

public class class_1770 {
    public static boolean method_7804(class_1799 stack) { return stack.method_7919() < stack.method_7936() - 1; } // isUsable
}
