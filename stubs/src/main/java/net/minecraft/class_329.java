// Stand-in for Minecraft 1.20.1 InGameHud (class_329): the HUD; its hotbar item draw is the project's mixin
// target and draws nothing.
package net.minecraft;

public class class_329 {
    private void method_1762(class_332 context, int x, int y, float tickDelta, class_1657 player, class_1799 stack, int seed) {} // renderHotbarItem
}
