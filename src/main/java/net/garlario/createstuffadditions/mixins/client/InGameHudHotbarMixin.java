/*
 * Adds a call at the end of the hotbar item drawing. It passes SteamBarDecorator the same stack
 * and position the game just used, so hotbar bars line up with inventory bars. The client draw
 * test shows that single-tank items get nothing from it.
 */
package net.garlario.createstuffadditions.mixins.client;

import net.garlario.createstuffadditions.client.equipment.SteamBarDecorator;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Draws the fuel bars of multi-tank items over a hotbar slot, after the game has drawn the slot's item. */
@Mixin(class_329.class)
public abstract class InGameHudHotbarMixin {

	@Inject(method = "method_1762", at = @At("TAIL"))
	private void create_sa$drawFuelBars(class_332 context, int x, int y, float tickDelta, class_1657 player, class_1799 stack, int seed, CallbackInfo ci) {
		SteamBarDecorator.INSTANCE.render(context, class_310.method_1551().field_1772, stack, x, y);
	}
}
