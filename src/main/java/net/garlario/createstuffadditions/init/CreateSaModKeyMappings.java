/*
 * Registers two reach key bindings and an end-of-client-tick handler that turns the jump key and
 * those bindings into messages for the server. The jump key is compared against the stored flying
 * flag, so each change triggers two things: the local player is updated through KeyActions and one
 * FlyingMessage is sent. Each reach binding sends one message per queued press. init must run once
 * on the client before any tick, because it registers both the bindings and the tick handler.
 */
package net.garlario.createstuffadditions.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.garlario.createstuffadditions.client.CreateSaClientNetwork;
import net.garlario.createstuffadditions.logic.control.KeyActions;
import net.garlario.createstuffadditions.network.DecreaseReachMessage;
import net.garlario.createstuffadditions.network.FlyingMessage;
import net.garlario.createstuffadditions.network.IncreaseReachMessage;
import net.minecraft.class_304;
import net.minecraft.class_310;

/**
 * Client keys. Flying follows the jump key, so it needs no binding of its own; the drone
 * controller's reach has two (arrow up and down by default).
 */
@Environment(EnvType.CLIENT)
public class CreateSaModKeyMappings {
	/**
	 * The number is the default key code. Both bindings share one category key.
	 */
	public static final class_304 INCREASE_REACH = new class_304("key.create_sa.increase_reach", 265, "key.categories.create_sa");
	public static final class_304 DECREASE_REACH = new class_304("key.create_sa.decrease_reach", 264, "key.categories.create_sa");

	/** Last jump key state seen; press and release are sent only when it changes. */
	private static boolean flying;

	public static void init() {
		KeyBindingHelper.registerKeyBinding(INCREASE_REACH);
		KeyBindingHelper.registerKeyBinding(DECREASE_REACH);
		ClientTickEvents.END_CLIENT_TICK.register(CreateSaModKeyMappings::onClientTick);
	}

	private static void onClientTick(class_310 minecraft) {
		// Kept while there is no player, so a key held on leaving is released on the next join.
		if (minecraft.field_1724 == null) return;
		// The key is sampled every tick rather than on events, so a hold that lasts many ticks
		// sends one press and one release.
		boolean now = minecraft.field_1690.field_1903.method_1434();
		if (now != flying) {
			flying = now;
			// Type 0 is a press, type 1 a release. The own player gets the flag too, since
			// JetpackItem.tickWorn decides motion on the client as well.
			KeyActions.onFlyKey(minecraft.field_1724, now);
			CreateSaClientNetwork.sendToServer(FlyingMessage.ID, new FlyingMessage(now ? 0 : 1, 0).toBuf());
		}
		// The while loop drains every press queued since the last tick, so two quick taps within
		// one tick send two messages.
		while (INCREASE_REACH.method_1436()) {
			CreateSaClientNetwork.sendToServer(IncreaseReachMessage.ID, new IncreaseReachMessage(0, 0).toBuf());
		}
		while (DECREASE_REACH.method_1436()) {
			CreateSaClientNetwork.sendToServer(DecreaseReachMessage.ID, new DecreaseReachMessage(0, 0).toBuf());
		}
	}
}
