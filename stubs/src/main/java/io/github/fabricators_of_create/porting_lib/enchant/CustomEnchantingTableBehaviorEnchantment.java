// Stand-in for Porting Lib CustomEnchantingTableBehaviorEnchantment: an enchantment that decides
// which stacks the enchanting table may give it to.
package io.github.fabricators_of_create.porting_lib.enchant;

import net.minecraft.class_1799;

public interface CustomEnchantingTableBehaviorEnchantment {
    boolean canApplyAtEnchantingTable(class_1799 stack);
}
