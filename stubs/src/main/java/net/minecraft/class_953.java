// Stand-in for Minecraft 1.20.1 FlyingItemEntityRenderer (class_953): draws a thrown entity's item (here: nothing).
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    public class_953(class_5617.class_5618 ctx) { super(ctx); }

    @Override
    public class_2960 method_3931(T entity) { return new class_2960("textures/atlas/blocks.png"); } // getTexture
}
