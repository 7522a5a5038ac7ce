// Stand-in for Fabric API ItemApiLookup: finds an item's API object (such as its fluid storage) by item.
package net.fabricmc.fabric.api.lookup.v1.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public final class ItemApiLookup<A, C> {
    private final class_2960 id;
    private final Map<class_1792, ItemApiProvider<A, C>> providers = new HashMap<>();

    private ItemApiLookup(class_2960 id) {
        this.id = id;
    }

    /**
     * Every call makes a new lookup with no providers; Fabric returns the one lookup kept for that
     * id and rejects mismatched classes.
     */
    public static <A, C> ItemApiLookup<A, C> get(class_2960 lookupId, Class<A> apiClass, Class<C> contextClass) {
        return new ItemApiLookup<>(lookupId);
    }

    public void registerForItems(ItemApiProvider<A, C> provider, class_1935... items) {
        for (class_1935 item : items) {
            if (providers.putIfAbsent(item.method_8389(), provider) != null)
                throw new IllegalArgumentException("Duplicate provider for item " + item.method_8389() + " in lookup " + id);
        }
    }

    /** The stack's API object, or null when its item has no provider or the provider gives none. */
    @Nullable
    public A find(class_1799 itemStack, C context) {
        ItemApiProvider<A, C> provider = providers.get(itemStack.method_7909());
        return provider == null ? null : provider.find(itemStack, context);
    }

    @FunctionalInterface
    public interface ItemApiProvider<A, C> {
        @Nullable
        A find(class_1799 itemStack, C context);
    }
}
