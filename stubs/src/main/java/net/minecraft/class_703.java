// Stand-in for Minecraft 1.20.1 Particle (class_703): position, velocity, age and colour; tick ages and
// moves it as the game does, except that it passes through blocks. Nothing is drawn.
package net.minecraft;

public abstract class class_703 {
    public final class_638 field_3851; // world
    public double field_3858, field_3838, field_3856; // prevPosX, prevPosY, prevPosZ
    public double field_3874, field_3854, field_3871; // x, y, z
    public double field_3852, field_3869, field_3850; // velocityX, velocityY, velocityZ
    public boolean field_3845; // onGround
    public boolean field_3862 = true; // collidesWithWorld
    public boolean field_3843; // dead
    public float field_3849, field_3867; // spacingXZ, spacingY
    public final class_5819 field_3840 = class_5819.method_43047(); // random
    public int field_3866, field_3847; // age, maxAge
    public float field_3844; // gravityStrength
    public float field_28786 = 0.98F; // velocityMultiplier

    protected class_703(class_638 world, double x, double y, double z) {
        field_3851 = world;
        method_3080(0.2F, 0.2F);
        field_3858 = field_3874 = x;
        field_3838 = field_3854 = y;
        field_3856 = field_3871 = z;
        field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    public void method_3070() { // tick
        field_3858 = field_3874; field_3838 = field_3854; field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= field_28786; field_3869 *= field_28786; field_3850 *= field_28786;
        if (field_3845) {
            field_3852 *= 0.7F;
            field_3850 *= 0.7F;
        }
    }

    public void method_3069(double dx, double dy, double dz) { field_3874 += dx; field_3854 += dy; field_3871 += dz; } // move
    public void method_3080(float spacingXZ, float spacingY) { field_3849 = spacingXZ; field_3867 = spacingY; } // setBoundingBoxSpacing
    public void method_3085() { field_3843 = true; } // markDead
    public boolean method_3086() { return !field_3843; } // isAlive
    public abstract class_3999 method_18122(); // getType
}
