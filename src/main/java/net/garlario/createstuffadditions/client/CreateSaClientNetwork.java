package net.garlario.createstuffadditions.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Client-side receiver registrations for packets the server pushes down to this client, and client-to-server sending.
 */
public final class CreateSaClientNetwork {
    private CreateSaClientNetwork() {}

    public static void init() {
        // The receiver is global, so it stays active across every server connection.
        ClientPlayNetworking.registerGlobalReceiver(CreateSaModVariables.SavedDataSyncMessage.ID, (client, handler, buf, responseSender) -> {
            // Decode on the network thread, then apply on the client thread.
            CreateSaModVariables.SavedDataSyncMessage message = new CreateSaModVariables.SavedDataSyncMessage(buf);
            client.execute(message::applyOnClient);
        });
    }

    /** Sends a client-to-server packet only when the server has registered that channel. */
    public static void sendToServer(class_2960 id, class_2540 buf) {
        // canSend is false when the server has no receiver for this id. The packet is then dropped
        // silently and the buffer goes unused.
        if (ClientPlayNetworking.canSend(id)) {
            ClientPlayNetworking.send(id, buf);
        }
    }
}
