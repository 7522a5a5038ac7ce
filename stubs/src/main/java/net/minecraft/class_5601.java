// Stand-in for Minecraft 1.20.1 EntityModelLayer (class_5601): a model id plus a layer name; equal by both.
package net.minecraft;

public class class_5601 {
    private final class_2960 field_27546; // id
    private final String field_27547; // name

    public class_5601(class_2960 id, String name) {
        field_27546 = id;
        field_27547 = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5601 l && field_27546.equals(l.field_27546) && field_27547.equals(l.field_27547);
    }

    @Override
    public int hashCode() { return 31 * field_27546.hashCode() + field_27547.hashCode(); }

    @Override
    public String toString() { return field_27546 + "#" + field_27547; }
}
