// Stand-in for Minecraft 1.20.1 Screen (class_437): size and client; Escape closes it. Draws nothing (so
// its title is dropped).
package net.minecraft;

public abstract class class_437 implements class_4068, class_364 {
    public int field_22789, field_22790; // width, height
    protected class_310 field_22787; // client
    protected class_327 field_22793; // textRenderer

    protected class_437(class_2561 title) {}

    public final void method_25423(class_310 client, int width, int height) { // init
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {} // init
    public void method_25432() {} // removed
    public void method_25419() { field_22787.method_1507(null); } // close
    public void method_25420(class_332 context) {} // renderBackground

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {} // render

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { // keyPressed
        // Escape always closes here; Minecraft first asks shouldCloseOnEsc.
        if (keyCode != 256) return false;
        method_25419();
        return true;
    }

    /**
     * Only the Control keys count here; on macOS Minecraft checks the Command keys instead.
     */
    public static boolean method_25441() { return class_3675.method_15987(0, 341) || class_3675.method_15987(0, 345); } // hasControlDown
    public static boolean method_25442() { return class_3675.method_15987(0, 340) || class_3675.method_15987(0, 344); } // hasShiftDown
}
