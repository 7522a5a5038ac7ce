// Stand-in for Minecraft 1.20.1 SimpleRegistry (class_2370): an ordered id-to-value map.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /** Adds a value; an id taken twice is an error, as in the game. */
    public <V extends T> V add(class_2960 id, V value) {
        // Only the id is checked here. The game also rejects a value added twice and refuses any
        // add once the registry is frozen. This stub accepts both, and a repeated value keeps only
        // its newest id.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.method_29177());
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }

    @Override public class_2960 method_10221(T value) { return ids.get(value); }

    @Override public T method_10223(class_2960 id) { return byId.get(id); }

    @Override public class_6880.class_6883<T> method_40290(class_5321<T> valueKey) {
        T value = byId.get(valueKey.method_29177());
        if (value == null) throw new IllegalStateException("Missing key in " + key.method_29177() + ": " + valueKey.method_29177());
        return entries.computeIfAbsent(valueKey.method_29177(), id -> new class_6880.class_6883<>(valueKey, value));
    }

    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
