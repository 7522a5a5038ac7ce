// Stand-in for Minecraft 1.20.1 EnchantmentLevelEntry (class_1889): an enchantment and a level.
package net.minecraft;

public class class_1889 {
    public final class_1887 field_9093; // enchantment
    public final int field_9094; // level

    public class_1889(class_1887 enchantment, int level) {
        this.field_9093 = enchantment;
        this.field_9094 = level;
    }
}
