// Stand-in for Minecraft 1.20.1 Slot (class_1735): one stack of an inventory, placed in a menu.
package net.minecraft;

public class class_1735 {
    private final int field_7875; // index
    public final class_1263 field_7871; // inventory
    public final int field_7873, field_7872; // x, y

    public class_1735(class_1263 inventory, int index, int x, int y) {
        field_7871 = inventory; field_7875 = index; field_7873 = x; field_7872 = y;
    }

    /**
     * Empty here; the game's slot passes any positive count moved to its onCrafted hook.
     */
    public void method_7670(class_1799 newItem, class_1799 original) {} // onQuickTransfer
    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); } // onTakeItem
    public boolean method_7680(class_1799 stack) { return true; } // canInsert
    public class_1799 method_7677() { return field_7871.method_5438(field_7875); } // getStack
    public boolean method_7681() { return !method_7677().method_7960(); } // hasStack
    public void method_48931(class_1799 stack) { method_7673(stack); } // setStack
    public void method_7673(class_1799 stack) { field_7871.method_5447(field_7875, stack); method_7668(); } // setStackNoCallbacks
    public void method_7668() { field_7871.method_5431(); } // markDirty
    public int method_7676(class_1799 stack) { return Math.min(field_7871.method_5444(), stack.method_7914()); } // getMaxItemCount
    public boolean method_32754(class_1657 player) { return method_7680(method_7677()); } // canTakePartial
}
