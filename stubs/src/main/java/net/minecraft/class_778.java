// Stand-in for Minecraft 1.20.1 BlockModelRenderer (class_778): takes block model draws, keeps each (state,
// model and pose), and draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_778 {
    /** Every block model draw so far. */
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(class_2680 state, class_1087 model, Matrix4f pose) {}

    public void method_3374(class_1920 world, class_1087 model, class_2680 state, class_2338 pos, class_4587 matrices, class_4588 vertexConsumer, boolean cull, class_5819 random, long seed, int overlay) { // render
        draws.add(new Draw(state, model, new Matrix4f(matrices.method_23760().method_23761())));
    }
}
