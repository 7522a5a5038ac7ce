// Stand-in for Minecraft 1.20.1 Registry (class_2378): values stored and found by id.
package net.minecraft;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517(); // getKey

    class_2960 method_10221(T value); // getId

    T method_10223(class_2960 id); // get

    class_6880.class_6883<T> method_40290(class_5321<T> key); // entryOf

    default Stream<T> method_10220() { return StreamSupport.stream(spliterator(), false); } // stream

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { return ((class_2370<V>) registry).add(id, value); } // register

    static <V, T extends V> T method_10226(class_2378<V> registry, String id, T value) { return method_10230(registry, new class_2960(id), value); } // register
}
