// Stand-in for Minecraft 1.20.1 BlockItem (class_1747): places its block where it is used.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    @Override public class_1269 method_7884(class_1838 context) { // useOnBlock
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        // The game also places into replaceable blocks such as grass, or into the clicked block
        // itself when it is replaceable.
        if (!world.method_8320(pos).method_26215()) return class_1269.field_5814;
        class_2680 state = block.method_9564(); // the placement state: a block here has only its default state
        world.method_8652(pos, state, 11);
        // Only a block that is still there after its placement hooks is told who placed it.
        if (world.method_8320(pos).method_27852(block)) block.method_9567(world, pos, state, context.method_8036(), context.method_8041());
        if (context.method_8036() == null || !context.method_8036().method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.method_8608());
    }
}
