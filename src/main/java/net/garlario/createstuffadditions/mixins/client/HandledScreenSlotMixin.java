/*
 * Adds a call at the end of the container screen's slot drawing. It passes SteamBarDecorator the
 * client's text renderer, the slot's stack and the slot's x and y, so the bars are drawn over the
 * item and its count.
 */
package net.garlario.createstuffadditions.mixins.client;

import net.garlario.createstuffadditions.client.equipment.SteamBarDecorator;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Draws the fuel bars of multi-tank items over a screen slot, after the game has drawn the slot's item. */
@Mixin(class_465.class)
public abstract class HandledScreenSlotMixin {

	@Inject(method = "method_2385", at = @At("TAIL"))
	private void create_sa$drawFuelBars(class_332 context, class_1735 slot, CallbackInfo ci) {
		SteamBarDecorator.INSTANCE.render(context, class_310.method_1551().field_1772, slot.method_7677(), slot.field_7873, slot.field_7872);
	}
}
