// Stand-in for Minecraft 1.20.1 ScreenHandler (class_1703): a menu's slots; moving
// stacks between slots (insertItem) works as in the game. Nothing is synced.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211(); // slots
    public final int field_7763; // syncId

    protected class_1703(class_3917<?> type, int syncId) { field_7763 = syncId; }

    public abstract boolean method_7597(class_1657 player); // canUse
    public abstract class_1799 method_7601(class_1657 player, int slot); // quickMove

    protected class_1735 method_7621(class_1735 slot) { // addSlot
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) { // canUse
        return context.method_17396((world, pos) -> world.method_8320(pos).method_27852(block)
                && player.method_5707(class_243.method_24953(pos)) <= 64.0, true);
    }

    public void method_7595(class_1657 player) {} // onClosed

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) { // insertItem
        boolean inserted = false;
        int i = fromLast ? endIndex - 1 : startIndex;
        if (stack.method_7946()) {
            while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
                class_1735 slot = field_7761.get(i);
                class_1799 s = slot.method_7677();
                if (!s.method_7960() && class_1799.method_31577(stack, s)) {
                    int total = s.method_7947() + stack.method_7947();
                    if (total <= stack.method_7914()) { stack.method_7939(0); s.method_7939(total); slot.method_7668(); inserted = true; }
                    else if (s.method_7947() < stack.method_7914()) { stack.method_7934(stack.method_7914() - s.method_7947()); s.method_7939(stack.method_7914()); slot.method_7668(); inserted = true; }
                }
                i += fromLast ? -1 : 1;
            }
        }
        if (!stack.method_7960()) {
            for (i = fromLast ? endIndex - 1 : startIndex; fromLast ? i >= startIndex : i < endIndex; i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    slot.method_7668();
                    inserted = true;
                    break;
                }
            }
        }
        return inserted;
    }
}
