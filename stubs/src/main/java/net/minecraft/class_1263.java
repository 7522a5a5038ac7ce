// Stand-in for Minecraft 1.20.1 Inventory (class_1263): numbered stacks.
package net.minecraft;

public interface class_1263 extends class_3829 {
    int method_5439(); // size
    boolean method_5442(); // isEmpty
    class_1799 method_5438(int slot); // getStack
    void method_5447(int slot, class_1799 stack); // setStack
    void method_5431(); // markDirty
    default int method_5444() { return 64; } // getMaxCountPerStack
}
