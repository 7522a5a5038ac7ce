// Stand-in for Create's CustomRenderedItems: the items whose models Create wraps for code rendering.
package com.simibubi.create.foundation.item.render;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_1792;

public class CustomRenderedItems {
    private static final Set<class_1792> ITEMS = new LinkedHashSet<>();

    public static void register(class_1792 item) {
        // The item is only kept here, and its model is never wrapped.
        ITEMS.add(item);
    }
}
