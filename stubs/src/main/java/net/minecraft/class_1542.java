// Stand-in for Minecraft 1.20.1 ItemEntity (class_1542): a stack lying in the world; it falls, slides,
// is picked up by a player it touches once its pickup delay is over, and despawns after 6000 ticks.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int itemAge, pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double vx, double vy, double vz) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_18800(vx, vy, vz);
        method_6979(stack);
    }

    public class_1799 method_6983() { return stack; } // getStack
    public void method_6979(class_1799 stack) { this.stack = stack; } // setStack
    public void method_6982(int delay) { pickupDelay = delay; } // setPickupDelay
    public void method_6988() { pickupDelay = 10; } // setToDefaultPickupDelay

    @Override public void method_5773() { // tick
        if (stack.method_7960()) { method_31472(); return; }
        super.method_5773();
        // Every delay counts down here, whereas the game never counts down a delay of 32767, so
        // that item can never be picked up.
        if (pickupDelay > 0) pickupDelay--;
        method_18799(method_18798().method_1031(0, -0.04, 0));
        method_5784(class_1313.field_6308, method_18798());
        float f = method_24828() ? 0.6F * 0.98F : 0.98F;
        method_18799(method_18798().method_18805(f, 0.98, f));
        if (method_24828() && method_18798().field_1351 < 0) method_18799(method_18798().method_18805(1, -0.5, 1));
        // Every item despawns after 6000 ticks here; the game exempts an age of -32768 and also
        // merges nearby stacks.
        if (!method_37908().method_8608() && ++itemAge >= 6000) method_31472();
    }

    @Override public void method_5694(class_1657 player) { // onPlayerCollision
        if (method_37908().method_8608() || pickupDelay != 0) return;
        if (player.method_31548().method_7394(stack) && stack.method_7960()) method_31472();
    }
}
