// Stand-in for Minecraft 1.20.1 VehicleInventory (class_7265).
package net.minecraft;

public interface class_7265 extends class_1263, class_3908 {
    default class_243 method_19538() { return null; } // getPos
    default class_1937 method_37908() { return null; } // getWorld
    default boolean method_31481() { return false; } // isRemoved
}
