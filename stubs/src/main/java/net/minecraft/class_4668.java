// Stand-in for Minecraft 1.20.1 RenderPhase (class_4668): a named piece of render state.
package net.minecraft;

public abstract class class_4668 {
    protected final String field_21363; // name

    protected class_4668(String name) { field_21363 = name; }

    @Override
    public String toString() { return field_21363; }
}
