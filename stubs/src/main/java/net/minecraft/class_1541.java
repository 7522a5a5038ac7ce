// Stand-in for Minecraft 1.20.1 TntEntity (class_1541): primed TNT that falls and, when its fuse runs
// out, is gone (no explosion is simulated).
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) { super(type, world); }

    @Override public void method_5773() { // tick
        super.method_5773();
        method_18799(method_18798().method_1031(0, -0.04, 0));
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.98));
        // The entity is removed without exploding, whereas the game's TNT explodes when its fuse
        // runs out.
        if (--fuse <= 0) method_31472();
    }
}
