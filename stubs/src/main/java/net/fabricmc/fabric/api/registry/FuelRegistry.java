// Stand-in for Fabric API FuelRegistry: burn times in ticks, the furnace's own.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_1935;
import net.minecraft.class_2609;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    private FuelRegistry() {}

    /** The burn time, or null when the item is no fuel. */
    public Integer get(class_1935 item) {
        return class_2609.method_11196().get(item.method_8389());
    }
}
