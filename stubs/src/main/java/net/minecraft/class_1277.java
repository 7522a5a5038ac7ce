// Stand-in for Minecraft 1.20.1 SimpleInventory (class_1277): a fixed number of stacks.
package net.minecraft;

public class class_1277 implements class_1263 {
    public final class_2371<class_1799> field_5828; // stacks

    public class_1277(int size) { field_5828 = class_2371.method_10213(size, class_1799.field_8037); }

    public class_1277(class_1799... items) {
        this(items.length);
        for (int i = 0; i < items.length; i++) field_5828.set(i, items[i]);
    }

    @Override public int method_5439() { return field_5828.size(); }
    @Override public boolean method_5442() { return field_5828.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < method_5439() ? field_5828.get(slot) : class_1799.field_8037; }
    @Override public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        if (!stack.method_7960() && stack.method_7947() > method_5444()) stack.method_7939(method_5444());
    }
    /**
     * Does nothing here; Minecraft's SimpleInventory notifies the listeners added to it.
     */
    @Override public void method_5431() {}
    @Override public void method_5448() { field_5828.replaceAll(s -> class_1799.field_8037); }
}
