// Stand-in for Minecraft 1.20.1 TrackedData (class_2940): the id of an entity's tracked value.
package net.minecraft;

public class class_2940<T> {
    private final int id;

    public class_2940(int id) { this.id = id; }

    public int method_12713() { return id; } // getId
}
