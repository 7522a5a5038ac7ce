// Stand-in for Minecraft 1.20.1 GameRules (class_1928): boolean rules at their defaults.
package net.minecraft;

public class class_1928 {
    public static final class_1928.class_4313 field_19387 = new class_1928.class_4313("doFireTick", true); // DO_FIRE_TICK

    public boolean method_8355(class_1928.class_4313 key) { return key.defaultValue; } // getBoolean

    public static final class class_4313 { // Key
        private final String name;
        private final boolean defaultValue;

        public class_4313(String name, boolean defaultValue) { this.name = name; this.defaultValue = defaultValue; }

        @Override public String toString() { return name; }
    }
}
