// Stand-in for Minecraft 1.20.1 NbtList (class_2499): a list of NBT values.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> items = new ArrayList<>();

    @Override public class_2520 get(int i) { return items.get(i); }

    @Override public int size() { return items.size(); }

    /**
     * Elements of any mix of types are accepted here, while the game's list allows only one
     * element type.
     */
    @Override public void add(int i, class_2520 e) { items.add(i, e); }

    @Override public class_2520 set(int i, class_2520 e) { return items.set(i, e); }

    @Override public class_2520 remove(int i) { return items.remove(i); }

    /**
     * A negative i throws here, because get is called with it. The game returns an empty compound
     * for it.
     */
    public class_2487 method_10602(int i) { return i < size() && get(i) instanceof class_2487 c ? c : new class_2487(); } // getCompound

    @Override public class_2499 method_10707() { // copy
        class_2499 copy = new class_2499();
        items.forEach(e -> copy.add(e.method_10707()));
        return copy;
    }
}
