// Stand-in for Minecraft 1.20.1 EntityAttributeInstance (class_1324): a base value and modifiers; the
// value is (base + additions) * (1 + base multipliers) * each (1 + total multiplier), clamped.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 type;
    private final Map<UUID, class_1322> idToModifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_1320 type) { this.type = type; baseValue = type.method_6169(); }

    public void method_6192(double baseValue) { this.baseValue = baseValue; } // setBaseValue

    public void method_26835(class_1322 modifier) { // addTemporaryModifier
        if (idToModifiers.putIfAbsent(modifier.method_6189(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void method_6202(class_1322 modifier) { idToModifiers.remove(modifier.method_6189()); } // removeModifier

    /**
     * The value is recomputed on every call, while the game caches it and recomputes only after
     * the base or a modifier changes.
     */
    public double method_6194() { // getValue
        double base = baseValue;
        for (class_1322 modifier : idToModifiers.values()) if (modifier.method_6182() == class_1322.class_1323.field_6328) base += modifier.method_6186();
        double value = base;
        for (class_1322 modifier : idToModifiers.values()) if (modifier.method_6182() == class_1322.class_1323.field_6330) value += base * modifier.method_6186();
        for (class_1322 modifier : idToModifiers.values()) if (modifier.method_6182() == class_1322.class_1323.field_6331) value *= 1 + modifier.method_6186();
        return type.method_6165(value);
    }
}
