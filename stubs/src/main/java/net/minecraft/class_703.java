// Stand-in for Minecraft 1.20.1 Particle (class_703): velocity, gravity, age and lifetime; tick ages it
// and it dies at its max age. Nothing reads its place, so it doesn't move; nothing is drawn.
package net.minecraft;

public abstract class class_703 {
    public double field_3852, field_3869, field_3850; // velocityX, velocityY, velocityZ
    public boolean field_3862 = true; // collidesWithWorld
    public boolean field_3843; // dead
    public final class_5819 field_3840 = class_5819.method_43047(); // random
    /**
     * maxAge starts at 0 here, so an untouched particle dies on its first tick; the game's
     * constructor picks a random lifetime.
     */
    public int field_3866, field_3847; // age, maxAge
    public float field_3844; // gravityStrength

    protected class_703(class_638 world, double x, double y, double z) {}

    public void method_3070() { if (field_3866++ >= field_3847) field_3843 = true; } // tick
    public void method_3080(float spacingXZ, float spacingY) {} // setBoundingBoxSpacing
    public boolean method_3086() { return !field_3843; } // isAlive
    public abstract class_3999 method_18122(); // getType
}
