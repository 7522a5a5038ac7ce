// Stand-in for Accessories' AccessoriesCapability: an entity's accessory slots. Players have the
// slots of SLOTS (here only what the mod wears: "back"); other entities have none.
package io.wispforest.accessories.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import io.wispforest.accessories.api.slot.SlotEntryReference;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public class AccessoriesCapability {
    /** Slot names and sizes given to each player. */
    private static final Map<String, Integer> SLOTS = Map.of("back", 1);
    private static final Map<class_1309, AccessoriesCapability> CAPABILITIES = Collections.synchronizedMap(new WeakHashMap<>());
    private final class_1309 entity;
    private final Map<String, AccessoriesContainer> containers = new LinkedHashMap<>();

    private AccessoriesCapability(class_1309 entity) {
        this.entity = entity;
        SLOTS.forEach((name, size) -> containers.put(name, new AccessoriesContainer(this, name, size)));
    }

    @Nullable
    public static AccessoriesCapability get(class_1309 entity) {
        return entity instanceof class_1657 ? CAPABILITIES.computeIfAbsent(entity, AccessoriesCapability::new) : null;
    }

    public class_1309 entity() {
        return entity;
    }

    public Map<String, AccessoriesContainer> getContainers() {
        return containers;
    }

    /** The first non-empty stack that matches, in slot order, or null. */
    @Nullable
    public SlotEntryReference getFirstEquipped(Predicate<class_1799> predicate) {
        for (AccessoriesContainer container : containers.values()) {
            for (int i = 0; i < container.getSize(); i++) {
                class_1799 stack = container.getAccessories().method_5438(i);
                if (!stack.method_7960() && predicate.test(stack)) return new SlotEntryReference(container.createReference(i), stack);
            }
        }
        return null;
    }
}
