// Stand-in for Minecraft 1.20.1 FallingBlockEntity (class_1540): a block state that falls and is placed
// where it lands (or dropped as an item when the spot is taken).
package net.minecraft;

public class class_1540 extends class_1297 {
    private class_2680 block = class_2246.field_10124.method_9564();
    public int field_7192; // timeFalling

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }

    private class_1540(class_1937 world, double x, double y, double z, class_2680 block) {
        this(class_1299.field_6089, world);
        this.block = block;
        method_5814(x, y, z);
        method_22862();
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) { // spawnFromBlock
        class_1540 entity = new class_1540(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, state);
        world.method_8652(pos, state.method_26227().method_15759(), 3);
        world.method_8649(entity);
        return entity;
    }

    @Override public void method_5773() { // tick
        if (block.method_26215()) { method_31472(); return; }
        super.method_5773();
        field_7192++;
        method_18799(method_18798().method_1031(0, -0.04, 0));
        method_5784(class_1313.field_6308, method_18798());
        if (!method_37908().method_8608()) {
            class_2338 pos = method_24515();
            if (method_24828()) {
                method_31472();
                // Placement depends only on whether the landing spot lets blocks fall through; the
                // game also requires the spot to be replaceable and the block to be placeable
                // there, and it honours the drop game rule.
                if (class_2346.method_10128(method_37908().method_8320(pos))) method_37908().method_8652(pos, block, 3);
                else class_2248.method_9577(method_37908(), pos, new class_1799(block.method_26204()));
            } else if (field_7192 > 100 && (pos.method_10264() <= method_37908().method_31607() || pos.method_10264() > method_37908().method_31600()) || field_7192 > 600) {
                class_2248.method_9577(method_37908(), pos, new class_1799(block.method_26204()));
                method_31472();
            }
        }
        method_18799(method_18798().method_1021(0.98));
    }
}
