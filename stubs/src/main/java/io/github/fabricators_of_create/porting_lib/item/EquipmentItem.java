// Stand-in for Porting Lib EquipmentItem: an item that names the slot it is worn in.
package io.github.fabricators_of_create.porting_lib.item;

import net.minecraft.class_1304;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public interface EquipmentItem {
    @Nullable
    class_1304 getEquipmentSlot(class_1799 stack);
}
