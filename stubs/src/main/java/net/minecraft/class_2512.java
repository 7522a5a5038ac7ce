// Stand-in for Minecraft 1.20.1 NbtHelper (class_2512): a block state saved as its block's "Name".
package net.minecraft;

public final class class_2512 {
    public static class_2680 method_10681(class_7871<class_2248> blocks, class_2487 nbt) { // toBlockState
        // blocks and any saved Properties are ignored, so every state read is its block's default.
        // The game looks the block up in blocks and applies the saved properties.
        return class_7923.field_41175.method_10223(new class_2960(nbt.method_10558("Name"))).method_9564();
    }

    public static class_2487 method_10686(class_2680 state) { // fromBlockState
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
        return nbt;
    }
}
