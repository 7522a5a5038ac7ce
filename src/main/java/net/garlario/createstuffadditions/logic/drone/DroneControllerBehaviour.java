/*
 * Manages the drone controller stack's flags: using it toggles the action flag, and inventory
 * ticks reset the flags. Activating also sets a pulse flag that the next inventory tick clears, so
 * pulsed behaviour sees it for one tick. A controller whose item is in neither hand of its holder
 * loses its action and has its reach reset to 0, which makes drones follow rather than aim.
 */
package net.garlario.createstuffadditions.logic.drone;

import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3417;

/** Behaviour logic for the drone controller: toggling its action and resetting it when not held. */
public final class DroneControllerBehaviour {
	private static final String ACTION = "tagAction";
	private static final String PULSE_ACTION = "tagPulseAction";
	private static final String REACH = "tagReach";

	private DroneControllerBehaviour() {}

	/**
	 * Using the controller while its action is on turns it off. Otherwise it turns on both the
	 * action and the one-tick pulse, each with its own sound.
	 */
	public static void onUse(class_1937 level, class_1297 user, class_1799 controller) {
		if (readTag(controller).method_10577(ACTION)) {
			// Deactivate action
			StackData.update(controller, tag -> tag.method_10556(ACTION, false));
			DroneCommon.playSound(level, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14954, 0.25F, -2.0F);
		} else {
			// Activate but deactivate next tick for pulsed actions
			StackData.update(controller, tag -> {
				tag.method_10556(PULSE_ACTION, true);
				tag.method_10556(ACTION, true);
			});
			DroneCommon.playSound(level, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14791, 0.25F, -2.0F);
		}
	}

	public static void onInventoryTick(class_1297 holder, class_1799 controller) {
		class_1792 item = controller.method_7909();
		// The check compares items rather than stacks, so holding any controller keeps every
		// controller in the inventory from being reset.
		if (item != DroneCommon.mainHand(holder).method_7909() && item != DroneCommon.offHand(holder).method_7909()) {
			// Deactivate action and reset charge
			StackData.update(controller, tag -> {
				tag.method_10556(ACTION, false);
				tag.method_10549(REACH, 0);
			});
		}
		// A pulse set by onUse survives until the next inventory tick, then is cleared here.
		if (readTag(controller).method_10577(PULSE_ACTION))
			StackData.update(controller, tag -> tag.method_10556(PULSE_ACTION, false));
	}

	private static class_2487 readTag(class_1799 stack) {
		return StackData.read(stack);
	}
}
