// Stand-in for Minecraft 1.20.1 NbtElement (class_2520): a value in an NBT tree.
package net.minecraft;

public interface class_2520 {
    byte field_33260 = 10; // COMPOUND_TYPE

    class_2520 method_10707(); // copy
}
