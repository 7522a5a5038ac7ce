// Stand-in for Minecraft 1.20.1 PotionUtil (class_1844): a stack's potion under NBT "Potion".
package net.minecraft;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack) { // getPotion
        class_2487 nbt = stack.method_7969();
        // Only water is recognised here; the game looks up any registered potion id.
        return nbt != null && nbt.method_10558("Potion").equals("minecraft:water") ? class_1847.field_8991 : class_1847.field_8984;
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) { // setPotion
        if (potion == class_1847.field_8991) stack.method_7948().method_10582("Potion", "minecraft:water");
        else if (stack.method_7969() != null) stack.method_7969().method_10551("Potion");
        return stack;
    }
}
