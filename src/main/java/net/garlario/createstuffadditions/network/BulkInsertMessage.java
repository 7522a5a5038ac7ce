/*
 * Carries one boolean from client to server on the create_sa:bulk_insert channel. The server
 * receiver decodes it and passes it, with the sending player, to BulkInsert.setHeld.
 */
package net.garlario.createstuffadditions.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.garlario.createstuffadditions.fuel.BulkInsert;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record BulkInsertMessage(boolean held) {

	public static final class_2960 ID = new class_2960("create_sa", "bulk_insert");

	public BulkInsertMessage(class_2540 buffer) {
		// Must read fields in the same order that buffer writes them.
		this(buffer.readBoolean());
	}

	public static void buffer(BulkInsertMessage message, class_2540 buffer) {
		buffer.writeBoolean(message.held());
	}

	public class_2540 toBuf() {
		class_2540 buf = PacketByteBufs.create();
		buffer(this, buf);
		return buf;
	}

	public static void register() {
		ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
			var message = new BulkInsertMessage(buf);
			// Decoding happens in the network callback, and setHeld is deferred through
			// server.execute so it runs on the main server thread.
			server.execute(() -> BulkInsert.setHeld(player, message.held));
		});
	}

}
