// Stand-in for Minecraft 1.20.1 FlyingItemEntityRenderer (class_953): draws a thrown entity's item on the
// ground transform (the game also turns it to face the camera).
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    private final class_918 field_4726; // itemRenderer

    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
        field_4726 = ctx.method_32168();
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { // render
        // Draws on every call, where the game skips a thrown item in its first ticks while it is
        // close to the camera.
        field_4726.method_23178(entity.method_7495(), class_811.field_4318, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5628());
    }

    @Override
    public class_2960 method_3931(T entity) { return new class_2960("textures/atlas/blocks.png"); } // getTexture
}
