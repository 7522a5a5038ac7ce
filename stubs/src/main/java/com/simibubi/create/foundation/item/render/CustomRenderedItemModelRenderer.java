// Stand-in for Create's CustomRenderedItemModelRenderer: a builtin item renderer that hands the
// item's model and a part renderer to the subclass, centred in the item's block space.
package com.simibubi.create.foundation.item.render;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public abstract class CustomRenderedItemModelRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
    @Override
    public void render(class_1799 stack, class_811 transformType, class_4587 ms, class_4597 buffer, int light, int overlay) {
        // The game's model is wrapped afresh on each call, unlike Create, which casts the model it
        // wrapped during setup.
        CustomRenderedItemModel model = new CustomRenderedItemModel(class_310.method_1551().method_1480().method_4019(stack, null, null, 0));
        PartialItemModelRenderer renderer = PartialItemModelRenderer.of(stack, transformType, ms, buffer, overlay);
        ms.method_22903();
        ms.method_46416(0.5f, 0.5f, 0.5f);
        render(stack, model, renderer, transformType, ms, buffer, light, overlay);
        ms.method_22909();
    }

    protected abstract void render(class_1799 stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer,
                                   class_811 transformType, class_4587 ms, class_4597 buffer, int light, int overlay);
}
