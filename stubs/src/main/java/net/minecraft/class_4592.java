// Stand-in for Minecraft 1.20.1 AnimalModel (class_4592): renders its head parts, then its body parts
// (the game's smaller baby head is left out).
package net.minecraft;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
    protected abstract Iterable<class_630> method_22946(); // getHeadParts
    protected abstract Iterable<class_630> method_22948(); // getBodyParts

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) { // render
        for (class_630 part : method_22946()) part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        for (class_630 part : method_22948()) part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
