/*
 * Hooks the start of class_1007's method_4220 and method_4221 and hands their pose stack, buffer,
 * light and player to ClientEvents.renderFirstPersonArm together with a class_1306 side constant.
 * When that call returns true, the original method is cancelled, so the event code fully replaces
 * the vanilla drawing for that side; on false, vanilla rendering continues.
 */
package net.garlario.createstuffadditions.mixins.client;

import net.garlario.createstuffadditions.events.ClientEvents;
import net.minecraft.class_1007;
import net.minecraft.class_1306;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerRendererArmMixin {

	@Inject(method = "method_4220", at = @At("HEAD"), cancellable = true)
	private void create_sa$renderRightHand(class_4587 poseStack, class_4597 buffer, int packedLight, class_742 player, CallbackInfo ci) {
		// The two handlers differ only in the side constant: field_6183 here, field_6182 in the
		// handler below.
		if (ClientEvents.renderFirstPersonArm(poseStack, buffer, packedLight, player, class_1306.field_6183))
			ci.cancel();
	}

	@Inject(method = "method_4221", at = @At("HEAD"), cancellable = true)
	private void create_sa$renderLeftHand(class_4587 poseStack, class_4597 buffer, int packedLight, class_742 player, CallbackInfo ci) {
		if (ClientEvents.renderFirstPersonArm(poseStack, buffer, packedLight, player, class_1306.field_6182))
			ci.cancel();
	}

}
