/*
 * Client-to-server message on create_sa:decrease_reach carrying two ints, eventType and pressedms.
 * The receiver decodes them and defers pressAction to the server thread. pressAction ignores a
 * null player and a player whose block position fails method_22340 on their world. For eventType 0
 * it calls KeyActions.onReachKey with false; other event types, and pressedms, have no effect
 * here.
 */
package net.garlario.createstuffadditions.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.garlario.createstuffadditions.logic.control.KeyActions;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class DecreaseReachMessage {

	public static final class_2960 ID = new class_2960("create_sa", "decrease_reach");

	private final int eventType;
	private final int pressedms;

	public DecreaseReachMessage(int eventType, int pressedms) {
		this.eventType = eventType;
		this.pressedms = pressedms;
	}

	public DecreaseReachMessage(class_2540 buffer) {
		// Java evaluates arguments left to right, so the first readInt becomes eventType and the
		// second becomes pressedms, matching buffer's write order.
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(DecreaseReachMessage message, class_2540 buffer) {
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
		if (type == 0) KeyActions.onReachKey(entity, false);
	}

	public static void register() {
		ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
			var message = new DecreaseReachMessage(buf);
			// Fields are read inside the deferred lambda, after decoding has finished on the
			// network callback.
			server.execute(() -> pressAction(player, message.eventType, message.pressedms));
		});
	}

}
