// Stand-in for Accessories' AccessoriesRendererRegistry: the renderer of each accessory item.
package io.wispforest.accessories.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1792;

import org.jetbrains.annotations.Nullable;

public class AccessoriesRendererRegistry {
    private static final Map<class_1792, Supplier<AccessoryRenderer>> RENDERERS = new HashMap<>();
    private static final Map<class_1792, AccessoryRenderer> CACHED = new HashMap<>();

    public static void registerRenderer(class_1792 item, Supplier<AccessoryRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    /** The item's renderer, made on first use; null when it has none. */
    @Nullable
    public static AccessoryRenderer getRender(class_1792 item) {
        Supplier<AccessoryRenderer> supplier = RENDERERS.get(item);
        return supplier == null ? null : CACHED.computeIfAbsent(item, i -> supplier.get());
    }
}
