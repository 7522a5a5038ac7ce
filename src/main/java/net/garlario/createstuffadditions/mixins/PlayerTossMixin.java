/*
 * Injects at the head of the server player's drop method and, for a deliberate toss, hands the
 * stack to TossRefuelling.onItemToss. When that call returns true, the method is cancelled with a
 * null result, so no item entity is spawned.
 */
package net.garlario.createstuffadditions.mixins;

import net.garlario.createstuffadditions.logic.tank.TossRefuelling;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fabric API has no toss event, so the server player's item drop offers each tossed stack to
 * TossRefuelling first; a stack it pours away is not dropped.
 */
@Mixin(class_3222.class)
public abstract class PlayerTossMixin extends class_1657 {

	/**
	 * Present only because the mixin extends the player class; mixin constructors are not run.
	 */
	protected PlayerTossMixin(class_1937 world, class_2338 pos, float yaw, String name) {
		super(world, pos, yaw, name);
	}

	@Inject(method = "method_7329", at = @At("HEAD"), cancellable = true)
	private void create_sa$refuelOnToss(class_1799 stack, boolean throwRandomly, boolean retainOwnership,
										CallbackInfoReturnable<class_1542> cir) {
		// Stacks thrown at random are scattered (the inventory dropped on death), not tossed.
		if (!throwRandomly && TossRefuelling.onItemToss(this, stack)) cir.setReturnValue(null);
	}
}
