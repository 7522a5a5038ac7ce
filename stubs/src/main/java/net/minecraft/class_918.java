// Stand-in for Minecraft 1.20.1 ItemRenderer (class_918): takes item draws, keeps each (stack, mode and
// pose; an empty stack, which the game skips, too), and draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    /** Every item draw so far: the stack, where it is drawn and the pose. */
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(class_1799 stack, class_811 mode, Matrix4f pose) {}

    /**
     * The entity and leftHanded are ignored here; the game uses the entity to pick the model and
     * leftHanded to mirror the hand transform.
     */
    public void method_23177(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) { // renderItem
        method_23178(stack, mode, light, overlay, matrices, vertexConsumers, world, seed);
    }

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) { // renderItem
        draws.add(new Draw(stack, mode, new Matrix4f(matrices.method_23760().method_23761())));
    }

    // The game unites the layer's consumer with a glint one when glint is on; here it is the layer's alone.
    public static class_4588 method_27952(class_4597 provider, class_1921 layer, boolean solid, boolean glint) { return provider.getBuffer(layer); } // getArmorGlintConsumer

    // No models are loaded, so every stack has the missing model, as in a game without resources.
    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) { return class_776.MISSING; } // getModel
}
