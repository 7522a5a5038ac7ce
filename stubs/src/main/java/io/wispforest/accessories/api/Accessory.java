// Stand-in for Accessories' Accessory: how an item behaves in an accessory slot.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1799;

public interface Accessory {
    /** Every tick of the wearer, while the stack sits in the slot. */
    default void tick(class_1799 stack, SlotReference reference) {
    }
}
