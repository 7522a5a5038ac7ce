// Stand-in for Minecraft 1.20.1 EnchantmentHelper (class_1890): reads enchantment levels from NBT.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) { // getLevel
        // Unlike the game's getLevel, this also reads a book's stored enchantments, and levels are
        // not clamped to 0–255.
        Integer level = method_8222(stack).get(enchantment);
        return level == null ? 0 : level;
    }

    public static Map<class_1887, Integer> method_8222(class_1799 stack) { // get
        class_2499 list = stack.method_31574(class_1802.field_8598) ? class_1772.method_7806(stack) : stack.method_7921();
        Map<class_1887, Integer> out = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            class_2487 e = list.method_10602(i);
            class_1887 enchantment = class_7923.field_41176.method_10223(new class_2960(e.method_10558("id")));
            if (enchantment != null) out.put(enchantment, e.method_10550("lvl"));
        }
        return out;
    }

    public static class_2487 method_37426(class_2960 id, int level) { // createNbt
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", String.valueOf(id));
        nbt.method_10569("lvl", level);
        return nbt;
    }

    public static boolean method_8221(class_1799 stack) { return false; } // hasVanishingCurse: the game's curse is not registered here
}
