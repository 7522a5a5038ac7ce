// Stand-in for Porting Lib EntitySwingListenerItem: an item told when its holder swings.
package io.github.fabricators_of_create.porting_lib.item;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

public interface EntitySwingListenerItem {
    /** True cancels the swing. */
    boolean onEntitySwing(class_1799 stack, class_1309 entity);
}
