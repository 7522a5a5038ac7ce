// Stand-in for Minecraft 1.20.1 Enchantment (class_1887): its target and level rules (nothing here reads
// its rarity or slots, so they are dropped).
package net.minecraft;

public abstract class class_1887 {
    public final class_1886 field_9083; // target

    protected class_1887(class_1887.class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.field_9083 = target;
    }

    public int method_8183() { return 1; } // getMaxLevel

    public int method_8182(int level) { return 1 + level * 10; } // getMinPower

    public int method_20742(int level) { return method_8182(level) + 5; } // getMaxPower

    protected boolean method_8180(class_1887 other) { return this != other; } // canAccept

    public final boolean method_8188(class_1887 other) { return method_8180(other) && other.method_8180(this); } // canCombine

    public boolean method_8192(class_1799 stack) { return field_9083.method_8177(stack.method_7909()); } // isAcceptableItem

    public class_2561 method_8179(int level) { // getName: its translation key, and the level unless it has only one
        class_2960 id = class_7923.field_41176.method_10221(this);
        class_5250 name = class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832());
        // The level is appended here as a plain number, and the name gets no colour; the game
        // appends the translated enchantment.level text and colours the name.
        return level == 1 && method_8183() == 1 ? name : name.method_27693(" " + level);
    }

    public enum class_1888 {
        field_9087, field_9088, field_9091; // COMMON, RARE, VERY_RARE
    }
}
