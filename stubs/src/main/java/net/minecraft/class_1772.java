// Stand-in for Minecraft 1.20.1 EnchantedBookItem (class_1772): books keep "StoredEnchantments".
package net.minecraft;

/**
 * Unlike the game's book, it neither always glints nor lists its stored enchantments in its
 * tooltip here.
 */
public class class_1772 extends class_1792 {
    public class_1772(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_2499 method_7806(class_1799 stack) { // getEnchantmentNbt
        class_2487 nbt = stack.method_7969();
        return nbt == null ? new class_2499() : nbt.method_10554("StoredEnchantments", 10);
    }

    public static class_1799 method_7808(class_1889 entry) { // forEnchantment: a book storing the one entry
        class_2499 list = new class_2499();
        list.add(class_1890.method_37426(class_7923.field_41176.method_10221(entry.field_9093), entry.field_9094));
        class_1799 stack = new class_1799(class_1802.field_8598);
        stack.method_7948().method_10566("StoredEnchantments", list);
        return stack;
    }
}
