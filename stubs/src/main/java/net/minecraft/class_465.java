// Stand-in for Minecraft 1.20.1 HandledScreen (class_465): a screen over a screen handler, centred
// background; render calls drawBackground, then draws each slot's item, then drawForeground (no hovered
// slot, dragging or cursor stack).
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected final T field_2797; // handler
    protected int field_2792 = 176, field_2779 = 166; // backgroundWidth, backgroundHeight
    protected int field_2776, field_2800; // x, y

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    @Override
    public T method_17577() { return field_2797; } // getScreenHandler

    @Override
    protected void method_25426() { // init
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) method_2385(context, slot);
        method_2388(context, mouseX, mouseY);
    }

    // Slot positions are from the background's corner, as the game's matrices are moved there.
    private void method_2385(class_332 context, class_1735 slot) { // drawSlot
        class_1799 stack = slot.method_7677();
        context.method_51428(stack, slot.field_7873, slot.field_7872, slot.field_7873 + slot.field_7872 * field_2792);
        context.method_51432(field_22793, stack, slot.field_7873, slot.field_7872, null);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY); // drawBackground
    protected void method_2388(class_332 context, int mouseX, int mouseY) {} // drawForeground
    protected void method_2380(class_332 context, int x, int y) {} // drawMouseoverTooltip
    protected void method_37432() {} // handledScreenTick

    @Override
    public void method_25432() { if (field_22787.field_1724 != null) field_2797.method_7595(field_22787.field_1724); } // removed

    @Override
    public void method_25419() { // close
        field_22787.field_1724.method_7346();
        super.method_25419();
    }

    // The game also closes on the inventory key and handles hotbar keys; either way the key is taken.
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { // keyPressed
        super.method_25404(keyCode, scanCode, modifiers);
        return true;
    }
}
