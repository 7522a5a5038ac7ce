// Stand-in for Accessories' AccessoriesContainer: the stacks of one slot type of an entity.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1277;

public class AccessoriesContainer {
    private final AccessoriesCapability capability;
    private final String slotName;
    private final class_1277 accessories;

    AccessoriesContainer(AccessoriesCapability capability, String slotName, int size) {
        this.capability = capability;
        this.slotName = slotName;
        this.accessories = new class_1277(size);
    }

    public int getSize() {
        return accessories.method_5439();
    }

    /** The slots' stacks; setting a stack here equips it. */
    public class_1277 getAccessories() {
        return accessories;
    }

    public SlotReference createReference(int index) {
        return new SlotReference(capability.entity(), slotName, index);
    }
}
