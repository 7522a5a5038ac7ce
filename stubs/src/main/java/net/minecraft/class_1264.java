// Stand-in for Minecraft 1.20.1 ItemScatterer (class_1264): an inventory's stacks fall as items at a block.
package net.minecraft;

public final class class_1264 {
    private class_1264() {}

    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) { // spawn
        for (int i = 0; i < inventory.method_5439(); i++) class_2248.method_9577(world, pos, inventory.method_5438(i));
    }
}
