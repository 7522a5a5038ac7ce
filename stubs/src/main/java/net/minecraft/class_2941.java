// Stand-in for Minecraft 1.20.1 TrackedDataHandler (class_2941): makes the key of a tracked value.
package net.minecraft;

public interface class_2941<T> {
    default class_2940<T> method_12717(int id) { return new class_2940<>(id); } // create
}
