// Stand-in for Minecraft 1.20.1 Equipment (class_5151): an item worn in a slot.
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685(); // getSlotType
}
