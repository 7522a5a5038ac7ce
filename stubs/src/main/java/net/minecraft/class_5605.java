// Stand-in for Minecraft 1.20.1 Dilation (class_5605): how far a cuboid's faces are pushed out (no cuboid
// is kept, so neither is this).
package net.minecraft;

public class class_5605 {
    public class_5605(float radius) {}
}
