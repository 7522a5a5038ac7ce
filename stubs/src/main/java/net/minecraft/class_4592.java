// Stand-in for Minecraft 1.20.1 AnimalModel (class_4592): a model of head and body parts; as its parts
// draw nothing, render takes the call and changes nothing.
package net.minecraft;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {} // render
}
