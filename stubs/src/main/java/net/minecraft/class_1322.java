// Stand-in for Minecraft 1.20.1 EntityAttributeModifier (class_1322): an id, a name, a value and how it applies.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID uuid;
    private final String name;
    private final double value;
    private final class_1322.class_1323 operation;

    public class_1322(UUID uuid, String name, double value, class_1322.class_1323 operation) {
        this.uuid = uuid; this.name = name; this.value = value; this.operation = operation;
    }

    public UUID method_6189() { return uuid; } // getId
    public double method_6186() { return value; } // getValue
    public class_1322.class_1323 method_6182() { return operation; } // getOperation
    @Override public boolean equals(Object o) { return o instanceof class_1322 m && m.uuid.equals(uuid); }
    @Override public int hashCode() { return uuid.hashCode(); }
    @Override public String toString() { return "AttributeModifier{amount=" + value + ", operation=" + operation + ", name='" + name + "', id=" + uuid + "}"; }

    public enum class_1323 { // Operation
        field_6328, field_6330, field_6331; // ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }
}
