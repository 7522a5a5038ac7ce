// Stand-in for Minecraft 1.20.1 TrackedDataHandler (class_2941): how a tracked value is copied.
package net.minecraft;

public interface class_2941<T> {
    T method_12714(T value); // copy

    default class_2940<T> method_12717(int id) { return new class_2940<>(id, this); } // create
}
