/*
 * Client-to-server message on create_sa:flying carrying two ints, eventType and pressedms. The
 * receiver decodes them and defers pressAction to the server thread. pressAction skips a null
 * player and a player whose block position fails method_22340. It then calls KeyActions.onFlyKey
 * with true for eventType 0 and false for eventType 1; other values do nothing, and pressedms is
 * not used.
 */
package net.garlario.createstuffadditions.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.garlario.createstuffadditions.logic.control.KeyActions;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class FlyingMessage {

	public static final class_2960 ID = new class_2960("create_sa", "flying");

	private final int eventType;
	private final int pressedms;

	public FlyingMessage(int eventType, int pressedms) {
		this.eventType = eventType;
		this.pressedms = pressedms;
	}

	public FlyingMessage(class_2540 buffer) {
		// Reads in write order: eventType first, then pressedms.
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(FlyingMessage message, class_2540 buffer) {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}

	public class_2540 toBuf() {
		class_2540 buf = PacketByteBufs.create();
		buffer(this, buf);
		return buf;
	}

	public static void pressAction(class_1657 entity, int type, int pressedms) {
		if (entity == null) return;
		class_1937 world = entity.method_37908();
		if (!world.method_22340(entity.method_24515())) return;
		// For example, eventType 0 starts flying input and eventType 1 ends it; these two checks
		// are independent and at most one can match.
		if (type == 0) KeyActions.onFlyKey(entity, true);
		if (type == 1) KeyActions.onFlyKey(entity, false);
	}

	public static void register() {
		ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
			var message = new FlyingMessage(buf);
			server.execute(() -> pressAction(player, message.eventType, message.pressedms));
		});
	}

}
