// Stand-in for Create's PartialItemModelRenderer: draws models of an item's parts; here it keeps
// each draw (model, light, pose). Like Create's, one shared instance is reset by of().
package com.simibubi.create.foundation.item.render;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public class PartialItemModelRenderer {
    public static final PartialItemModelRenderer INSTANCE = new PartialItemModelRenderer();
    private class_4587 ms;
    /** The draws since the last of(). */
    public final List<Draw> draws = new ArrayList<>();

    public static PartialItemModelRenderer of(class_1799 stack, class_811 transformType, class_4587 ms, class_4597 buffer, int overlay) {
        INSTANCE.ms = ms;
        INSTANCE.draws.clear();
        return INSTANCE;
    }

    public void render(class_1087 model, int light) {
        // The model, the light and a copy of the pose are recorded instead of drawn, unlike
        // Create.
        draws.add(new Draw(model, light, new Matrix4f(ms.method_23760().method_23761())));
    }

    public record Draw(class_1087 model, int light, Matrix4f pose) {
    }
}
