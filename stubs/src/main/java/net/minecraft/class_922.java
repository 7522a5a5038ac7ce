// Stand-in for Minecraft 1.20.1 LivingEntityRenderer (class_922): render poses the matrices, sets the
// model's angles, renders the model and then each feature, as the game does (no interpolation between
// ticks, limbs at rest, no death or sleep poses); nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737; // model
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>(); // features

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        field_4737 = model;
    }

    public final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); } // addFeature

    @Override
    public M method_4038() { return field_4737; } // getModel

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { // render
        float age = entity.field_6012 + tickDelta, headYaw = entity.field_6241 - entity.field_6283, pitch = entity.method_36455();
        matrices.method_22903();
        matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(180 - entity.field_6283)));
        matrices.method_22905(-1, -1, 1);
        matrices.method_46416(0, -1.501F, 0);
        field_4737.method_2819(entity, 0, 0, age, headYaw, pitch);
        class_4588 vertices = vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity)));
        // The overlay is always the default one and the colour is fixed, where the game derives
        // the overlay from hurt time and death and hides the model of an invisible entity.
        field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, 1, 1, 1, 1);
        for (class_3887<T, M> feature : field_4738)
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, headYaw, pitch);
        matrices.method_22909();
    }
}
