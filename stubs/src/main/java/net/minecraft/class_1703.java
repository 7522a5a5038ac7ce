// Stand-in for Minecraft 1.20.1 ScreenHandler (class_1703): a menu's slots; moving
// stacks between slots (insertItem) works as in the game. Nothing is synced.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211(); // slots
    private final class_3917<?> field_17493; // type

    /**
     * The sync id is dropped here; the game keeps it to tie packets to this menu.
     */
    protected class_1703(class_3917<?> type, int syncId) { field_17493 = type; }

    public class_3917<?> method_17358() { return field_17493; } // getType

    public abstract boolean method_7597(class_1657 player); // canUse
    public abstract class_1799 method_7601(class_1657 player, int slot); // quickMove

    protected class_1735 method_7621(class_1735 slot) { // addSlot
        field_7761.add(slot);
        return slot;
    }

    public static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) { // canUse
        return context.method_17396((world, pos) -> world.method_8320(pos).method_27852(block)
                && player.method_5707(class_243.method_24953(pos)) <= 64.0, true);
    }

    /**
     * Empty here; the game gives a server player back the carried stack, or drops it, when the
     * menu closes.
     */
    public void method_7595(class_1657 player) {} // onClosed

    private class_1799 cursorStack = class_1799.field_8037;
    public class_1799 method_34255() { return cursorStack; } // getCursorStack
    public void method_34254(class_1799 stack) { cursorStack = stack; } // setCursorStack

    /** A click on a slot (only PICKUP is played): the carried item, then the slot's, may take the click;
     *  else the carried stack is put down, merged or swapped, or the slot's is picked up. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) { // onSlotClick
        // Only pickup clicks on a slot with the left or right button act here; the game also
        // handles outside clicks, which drop the carried stack, and quick move, swap, clone, throw
        // and drag actions.
        if (actionType != class_1713.field_7790 || slotIndex < 0 || button > 1) return;
        class_5536 click = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 stack = slot.method_7677(), cursor = cursorStack;
        int n = button == 0 ? cursor.method_7947() : 1;
        if (method_45409(player, click, slot, stack, cursor)) return;
        if (stack.method_7960()) {
            if (!cursor.method_7960() && slot.method_7680(cursor)) slot.method_48931(cursor.method_7971(Math.min(n, slot.method_7676(cursor))));
        } else {
            if (cursor.method_7960()) { cursorStack = stack.method_7971(button == 0 ? stack.method_7947() : (stack.method_7947() + 1) / 2); slot.method_7667(player, cursorStack); }
            else if (slot.method_7680(cursor) && class_1799.method_31577(stack, cursor)) {
                int moved = Math.max(0, Math.min(n, slot.method_7676(cursor) - stack.method_7947()));
                stack.method_7933(moved); cursor.method_7934(moved);
            } else if (slot.method_7680(cursor) && cursor.method_7947() <= slot.method_7676(cursor)) { cursorStack = stack; slot.method_48931(cursor); }
        }
        slot.method_7668();
    }

    private boolean method_45409(class_1657 player, class_5536 click, class_1735 slot, class_1799 stack, class_1799 cursor) { // handleSlotClick
        return cursor.method_31575(slot, click, player) || stack.method_31576(cursor, slot, click, player, new class_5630() {
            public boolean method_32332(class_1799 s) { cursorStack = s; return true; }
        });
    }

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
