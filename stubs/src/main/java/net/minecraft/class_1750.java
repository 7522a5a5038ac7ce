// Stand-in for Minecraft 1.20.1 ItemPlacementContext (class_1750): a usage context that places a block.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
    }
}
