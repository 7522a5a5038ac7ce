// Stand-in for Accessories' AccessoriesAPI: the accessory behaviour of each item.
package io.wispforest.accessories.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;

import org.jetbrains.annotations.Nullable;

public class AccessoriesAPI {
    private static final Map<class_1792, Accessory> ACCESSORIES = new HashMap<>();

    public static void registerAccessory(class_1792 item, Accessory accessory) {
        ACCESSORIES.put(item, accessory);
    }

    @Nullable
    public static Accessory getAccessory(class_1792 item) {
        return ACCESSORIES.get(item);
    }
}
