// Stand-in for Minecraft 1.20.1 EntityRenderer (class_897): names an entity's texture; render draws nothing.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    /**
     * The context is ignored here; the game keeps its render dispatcher and text renderer.
     */
    protected class_897(class_5617.class_5618 ctx) {}

    public abstract class_2960 method_3931(T entity); // getTexture
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {} // render
}
