// Stand-in for Fabric API FuelRegistry: burn times in ticks, the furnace's own plus those added.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2609;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    private final Map<class_1792, Integer> added = new HashMap<>();

    private FuelRegistry() {}

    /** The burn time, or null when the item is no fuel. */
    public Integer get(class_1935 item) {
        Integer time = added.get(item.method_8389());
        return time != null ? time : class_2609.method_11196().get(item.method_8389());
    }

    public void add(class_1935 item, Integer cookTime) {
        added.put(item.method_8389(), cookTime);
    }
}
