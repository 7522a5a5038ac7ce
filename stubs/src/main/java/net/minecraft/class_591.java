// Stand-in for Minecraft 1.20.1 PlayerEntityModel (class_591): the humanoid parts (no sleeves, jacket or cape).
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    public class_591(class_630 root, boolean thinArms) { super(root); }
}
