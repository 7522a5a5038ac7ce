/*
 * Widens the boolean result of class_4838.method_24719. An entity passes if the original check
 * passed, or if any stack in its method_5661 list holds an item implementing PiglinNeutralArmor
 * whose makesPiglinsNeutral returns true for that stack and entity.
 */
package net.garlario.createstuffadditions.mixins.items;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.garlario.createstuffadditions.item.armor.PiglinNeutralArmor;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4838.class)
public abstract class PiglinAiMixin {

	@ModifyReturnValue(method = "method_24719", at = @At("RETURN"))
	private static boolean create_sa$neutralArmor(boolean original, class_1309 entity) {
		// Short-circuits so the armor scan only runs when the original result is false.
		if (original) return true;
		for (class_1799 armor : entity.method_5661())
			if (armor.method_7909() instanceof PiglinNeutralArmor neutral && neutral.makesPiglinsNeutral(armor, entity))
				return true;
		return false;
	}

}
