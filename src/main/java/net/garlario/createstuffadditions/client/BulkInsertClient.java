package net.garlario.createstuffadditions.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.garlario.createstuffadditions.network.BulkInsertMessage;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Client-side half of bulk insertion: tracks the Shift key and sends a {@link BulkInsertMessage} to the server
 * whenever its state changes.
 */
public final class BulkInsertClient {
    /**
     * Last state sent to the server. Packets go out only when the live state differs from this.
     */
    private static boolean held;

    private BulkInsertClient() {}

    /**
     * Whether the bulk-insert modifier (Shift) is currently held.
     */
    public static boolean isHeld() {
        return class_437.method_25442();
    }

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(BulkInsertClient::onClientTick);
    }

    private static void onClientTick(class_310 minecraft) {
        if (minecraft.method_1562() == null) {
            // Resetting while method_1562() is null means a Shift held on reconnect is sent again.
            held = false;
            return;
        }
        boolean now = isHeld();
        if (now == held) {
            return;
        }
        // This is updated even when sendToServer drops the packet, so that state isn't resent
        // until it changes.
        held = now;
        CreateSaClientNetwork.sendToServer(BulkInsertMessage.ID, new BulkInsertMessage(now).toBuf());
    }
}
