// Stand-in for Accessories' SlotReference: one slot of an entity, by slot name and index.
package io.wispforest.accessories.api.slot;

import net.minecraft.class_1309;

public record SlotReference(class_1309 entity, String slotName, int slot) {
    public static SlotReference of(class_1309 entity, String slotName, int slot) {
        return new SlotReference(entity, slotName, slot);
    }
}
