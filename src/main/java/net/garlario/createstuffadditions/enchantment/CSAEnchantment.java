/*
 * Defines a configurable class_1887 whose top level, item filter and one excluded class_1887 are
 * supplied through the constructor. The same item predicate answers both method_8192 and
 * canApplyAtEnchantingTable, so the two checks always agree.
 */
package net.garlario.createstuffadditions.enchantment;

import io.github.fabricators_of_create.porting_lib.enchant.CustomEnchantingTableBehaviorEnchantment;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class CSAEnchantment extends class_1887 implements CustomEnchantingTableBehaviorEnchantment {
    private final Predicate<class_1792> supported;
    private final int maxLevel;
    private final Supplier<class_1887> exclusive;
    public CSAEnchantment(class_1887.class_1888 rarity, Predicate<class_1792> supported, int maxLevel, Supplier<class_1887> exclusive, class_1304... slots) {
        super(rarity, class_1886.field_9082, slots);
        this.supported = supported;
        this.maxLevel = maxLevel;
        this.exclusive = exclusive;
    }
    @Override
    public int method_8183() {
        return this.maxLevel;
    }
    public int method_8182(int level) {
        // Rises by 10 per level starting from 1: level 1 gives 1 and level 3 gives 21.
        return 1 + 10 * (level - 1);
    }
    public int method_20742(int level) {
        // Always 50 above method_8182, so level 2 spans 11 to 61.
        return this.method_8182(level) + 50;
    }
    @Override
    protected boolean method_8180(class_1887 other) {
        // A null supplier adds no exclusion. Otherwise the supplied instance is compared by
        // identity on each call, and the superclass rule must pass as well.
        return (exclusive == null || other != exclusive.get()) && super.method_8180(other);
    }
    public boolean method_8192(class_1799 stack) {
        return supported.test(stack.method_7909());
    }

    public boolean canApplyAtEnchantingTable(class_1799 stack) {
        return supported.test(stack.method_7909());
    }
}
