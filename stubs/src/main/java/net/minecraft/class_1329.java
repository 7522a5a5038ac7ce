// Stand-in for Minecraft 1.20.1 ClampedEntityAttribute (class_1329): an attribute kept between bounds.
package net.minecraft;

public class class_1329 extends class_1320 {
    private final double minValue, maxValue;

    public class_1329(String translationKey, double fallback, double min, double max) {
        super(translationKey, fallback);
        minValue = min; maxValue = max;
        // Only a minimum above the maximum is rejected; the game also rejects a default outside
        // the bounds.
        if (min > max) throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
    }

    @Override public double method_6165(double value) { return Double.isNaN(value) ? minValue : class_3532.method_15350(value, minValue, maxValue); }
}
