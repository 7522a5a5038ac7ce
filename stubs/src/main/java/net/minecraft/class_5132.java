// Stand-in for Minecraft 1.20.1 DefaultAttributeContainer (class_5132): the attributes an entity type
// has, with their base values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    final Map<class_1320, Double> field_23713; // instances

    public class_5132(Map<class_1320, Double> instances) { field_23713 = Map.copyOf(instances); }

    @Override public String toString() { return new java.util.TreeMap<>(field_23713.entrySet().stream().collect(java.util.stream.Collectors.toMap(e -> e.getKey().method_26830(), Map.Entry::getValue))).toString(); }

    public static class_5132.class_5133 method_26861() { return new class_5132.class_5133(); } // builder

    private double require(class_1320 attribute) {
        Double base = field_23713.get(attribute);
        if (base == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_26830());
        return base;
    }

    /** A fresh instance of the attribute with its base value, as a living entity gets. */
    public class_1324 method_26863(java.util.function.Consumer<class_1324> updateCallback, class_1320 attribute) { // createOverride
        // updateCallback is ignored here; Minecraft gives it to the new instance so that later
        // changes call it back.
        class_1324 instance = new class_1324(attribute);
        instance.method_6192(require(attribute));
        return instance;
    }

    public static class class_5133 { // Builder
        private final Map<class_1320, Double> instances = new LinkedHashMap<>();

        public class_5132.class_5133 method_26867(class_1320 attribute) { return method_26868(attribute, attribute.method_6169()); } // add
        public class_5132.class_5133 method_26868(class_1320 attribute, double base) { instances.put(attribute, base); return this; } // add
        public class_5132 method_26866() { return new class_5132(instances); } // build
    }
}
