package net.garlario.createstuffadditions.item.armor;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Armor that can make piglins neutral. */
public interface PiglinNeutralArmor {

	/** True while the provided armor stack/holder actually makes piglins neutral. */
	boolean makesPiglinsNeutral(class_1799 stack, class_1309 holder);
}
