// Stand-in for Minecraft 1.20.1 Element (class_364): a GUI part that takes input.
package net.minecraft;

public interface class_364 {
    default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; } // keyPressed
}
