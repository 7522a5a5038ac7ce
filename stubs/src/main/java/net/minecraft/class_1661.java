// Stand-in for Minecraft 1.20.1 PlayerInventory (class_1661): 36 main slots (0-8 the hotbar), 4 armour
// slots (36-39, feet first) and the offhand (40), with the selected hotbar slot.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263, class_1275 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037); // main
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037); // armor
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037); // offHand
    private final List<class_2371<class_1799>> field_7543 = List.of(field_7547, field_7548, field_7544); // combinedInventory
    public int field_7545; // selectedSlot
    public final class_1657 field_7546; // player

    public class_1661(class_1657 player) { field_7546 = player; }

    public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; } // getMainHandStack

    /** Tops up matching main stacks, then fills empty ones; true when some of the stack went in. */
    public boolean method_7394(class_1799 stack) { // insertStack
        // The selected stack and the offhand are not topped up first, as the game does, and the
        // offhand never receives items.
        int before = stack.method_7947();
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 s = field_7547.get(i);
                if (pass == 1 && s.method_7960()) field_7547.set(i, stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
                else if (pass == 0 && !s.method_7960() && class_1799.method_31577(s, stack)) {
                    int moved = Math.min(stack.method_7947(), Math.min(method_5444(), s.method_7914()) - s.method_7947());
                    if (moved > 0) { s.method_7933(moved); stack.method_7934(moved); }
                }
            }
        return stack.method_7947() < before;
    }

    public void method_7398(class_1799 stack) { // offerOrDrop
        method_7394(stack);
        if (!stack.method_7960()) field_7546.method_7328(stack, false);
    }

    public void method_7381() { // updateItems
        for (class_2371<class_1799> list : field_7543)
            for (int i = 0; i < list.size(); i++) {
                class_1799 stack = list.get(i);
                if (!stack.method_7960()) stack.method_7909().method_7888(stack, field_7546.method_37908(), field_7546, i, field_7545 == i);
            }
    }

    public void method_7388() { // dropAll
        for (class_2371<class_1799> list : field_7543)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).method_7960()) { field_7546.method_7329(list.get(i), true, false); list.set(i, class_1799.field_8037); }
    }

    private class_2371<class_1799> listOf(int[] slot) {
        for (class_2371<class_1799> list : field_7543) { if (slot[0] < 0) return null; if (slot[0] < list.size()) return list; slot[0] -= list.size(); }
        return null;
    }

    @Override public int method_5439() { return 41; }
    @Override public boolean method_5442() { return field_7543.stream().allMatch(l -> l.stream().allMatch(class_1799::method_7960)); }
    @Override public class_1799 method_5438(int slot) { int[] i = {slot}; class_2371<class_1799> l = listOf(i); return l == null ? class_1799.field_8037 : l.get(i[0]); }
    @Override public void method_5447(int slot, class_1799 stack) { int[] i = {slot}; class_2371<class_1799> l = listOf(i); if (l != null) l.set(i[0], stack); }
    /**
     * This does nothing, whereas the game counts each change.
     */
    @Override public void method_5431() {}
    @Override public void method_5448() { field_7543.forEach(l -> l.replaceAll(s -> class_1799.field_8037)); }
    public class_2561 method_5477() { return class_2561.method_43471("container.inventory"); }
}
