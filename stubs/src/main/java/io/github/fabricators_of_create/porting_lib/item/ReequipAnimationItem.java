// Stand-in for Porting Lib ReequipAnimationItem: an item that decides whether a change plays the re-equip animation.
package io.github.fabricators_of_create.porting_lib.item;

import net.minecraft.class_1799;

public interface ReequipAnimationItem {
    boolean shouldCauseReequipAnimation(class_1799 oldStack, class_1799 newStack, boolean slotChanged);
}
