// Stand-in for Minecraft 1.20.1 NbtCompound (class_2487): NBT as a map of names to values
// (numbers, strings and booleans kept as Java values wrapped in an element).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    /** A primitive value. */
    record Value(Object value) implements class_2520 {
        @Override public class_2520 method_10707() { return this; }
    }

    private Object value(String key) {
        return entries.get(key) instanceof Value v ? v.value() : null;
    }

    private double number(String key) {
        // A Boolean is not a Number here, so reading a stored true with getInt gives 0. The game
        // stores booleans as bytes, so it gives 1.
        return value(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public boolean method_10545(String key) { return entries.containsKey(key); } // contains

    public class_2520 method_10580(String key) { return entries.get(key); } // get

    public class_2520 method_10566(String key, class_2520 element) { return entries.put(key, element); } // put

    public void method_10551(String key) { entries.remove(key); } // remove

    public boolean method_33133() { return entries.isEmpty(); } // isEmpty

    public java.util.Set<String> method_10541() { return entries.keySet(); } // getKeys

    public void method_10569(String key, int value) { entries.put(key, new Value(value)); } // putInt

    public void method_10549(String key, double value) { entries.put(key, new Value(value)); } // putDouble

    public void method_10556(String key, boolean value) { entries.put(key, new Value(value)); } // putBoolean

    public void method_10582(String key, String value) { entries.put(key, new Value(value)); } // putString

    /**
     * The cast truncates toward zero, so a stored -1.5 gives -1 here; the game floors a double and
     * gives -2.
     */
    public int method_10550(String key) { return (int) number(key); } // getInt

    public double method_10574(String key) { return number(key); } // getDouble

    public boolean method_10577(String key) { return value(key) instanceof Boolean b ? b : number(key) != 0; } // getBoolean

    public String method_10558(String key) { return value(key) instanceof String s ? s : ""; } // getString

    /** A missing or non-compound entry gives a new empty compound, as in the game. */
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); } // getCompound

    /**
     * type is ignored here, so any stored list is returned. The game gives an empty list when a
     * non-empty list holds another element type.
     */
    public class_2499 method_10554(String key, int type) { return entries.get(key) instanceof class_2499 l ? l : new class_2499(); } // getList

    public class_2487 method_10553() { // copy
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override public class_2520 method_10707() { return method_10553(); }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }

    @Override public int hashCode() { return Objects.hash(entries); }

    @Override public String toString() { return entries.toString(); }
}
