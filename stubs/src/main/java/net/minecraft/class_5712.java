// Stand-in for Minecraft 1.20.1 GameEvent (class_5712): an id and a range (nothing listens).
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28158 = new class_5712("elytra_glide", 16); // ELYTRA_GLIDE
    private final String id;

    public class_5712(String id, int range) { this.id = id; }

    @Override public String toString() { return id; }

}
