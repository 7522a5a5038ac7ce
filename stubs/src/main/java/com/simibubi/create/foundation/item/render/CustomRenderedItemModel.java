// Stand-in for Create's CustomRenderedItemModel: an item model drawn by code, wrapping the original.
package com.simibubi.create.foundation.item.render;

import net.minecraft.class_1087;

public class CustomRenderedItemModel {
    private final class_1087 originalModel;

    public CustomRenderedItemModel(class_1087 originalModel) {
        this.originalModel = originalModel;
    }

    public class_1087 getOriginalModel() {
        return originalModel;
    }
}
