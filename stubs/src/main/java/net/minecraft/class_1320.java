// Stand-in for Minecraft 1.20.1 EntityAttribute (class_1320): a translation key and a default value.
package net.minecraft;

public class class_1320 {
    private final double fallback;
    private final String translationKey;

    protected class_1320(String translationKey, double fallback) { this.translationKey = translationKey; this.fallback = fallback; }

    public double method_6169() { return fallback; } // getDefaultValue
    public double method_6165(double value) { return value; } // clamp
    public String method_26830() { return translationKey; } // getTranslationKey
}
