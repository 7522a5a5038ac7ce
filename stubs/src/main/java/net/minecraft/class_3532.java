// Stand-in for Minecraft 1.20.1 MathHelper (class_3532): plain maths.
package net.minecraft;

public class class_3532 {
    /**
     * Sine is exact here; the game's sin and cos read a 65536-entry table, so their results differ
     * slightly.
     */
    public static float method_15374(float f) { return (float) Math.sin(f); } // sin
    public static float method_15362(float f) { return (float) Math.cos(f); } // cos
    public static int method_15375(float f) { return (int) Math.floor(f); } // floor
    public static int method_15386(float f) { return (int) Math.ceil(f); } // ceil
    public static int method_15384(double d) { return (int) Math.ceil(d); } // ceil
    public static int method_15357(double d) { return (int) Math.floor(d); } // floor
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); } // clamp
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); } // clamp
    public static float method_16439(float delta, float a, float b) { return a + delta * (b - a); } // lerp
    public static double method_16436(double delta, double a, double b) { return a + delta * (b - a); } // lerp
    public static float method_15393(float deg) { float f = deg % 360; return f >= 180 ? f - 360 : f < -180 ? f + 360 : f; } // wrapDegrees
    public static int method_15395(class_5819 r, int min, int max) { return min >= max ? min : r.method_43048(max - min + 1) + min; } // nextInt
    public static int method_32751(class_5819 r, int min, int max) { return r.method_43048(max - min + 1) + min; } // nextBetween
    public static double method_15366(class_5819 r, double min, double max) { return min >= max ? min : r.method_43058() * (max - min) + min; } // nextDouble
    public static long method_15389(class_2382 v) { // hashCode
        // The game multiplies x as an int before widening, while here the product is a long.
        long l = (v.method_10263() * 3129871L) ^ v.method_10260() * 116129781L ^ v.method_10264();
        return (l * l * 42317861L + l * 11L) >> 16;
    }
}
