// Stand-in for Accessories' AccessoriesEventHandler: ticks the accessories a living entity wears
// (the host calls it from the entity's tick, as Accessories does).
package io.wispforest.accessories.impl;

import io.wispforest.accessories.api.AccessoriesAPI;
import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.AccessoriesContainer;
import io.wispforest.accessories.api.Accessory;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

public class AccessoriesEventHandler {
    public static void onLivingEntityTick(class_1309 entity) {
        AccessoriesCapability capability = AccessoriesCapability.get(entity);
        if (capability == null) return;
        for (AccessoriesContainer container : capability.getContainers().values()) {
            for (int i = 0; i < container.getSize(); i++) {
                class_1799 stack = container.getAccessories().method_5438(i);
                Accessory accessory = stack.method_7960() ? null : AccessoriesAPI.getAccessory(stack.method_7909());
                if (accessory != null) accessory.tick(stack, container.createReference(i));
            }
        }
    }
}
