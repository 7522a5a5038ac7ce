// Stand-in for Fabric API ClientPlayNetworking: client receivers by channel id, and sending to the
// server receivers for the server-side player this client plays as.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    /**
     * Host hook: the server-side player that the live client (class_310.method_1551()) plays as,
     * set by the host when that player joins and cleared when it leaves; null while not connected.
     */
    public static class_3222 serverPlayer;

    private ClientPlayNetworking() {}

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static PlayChannelHandler getReceiver(class_2960 channel) {
        return RECEIVERS.get(channel);
    }

    /** Whether the client is connected and the server has a receiver for the channel. */
    public static boolean canSend(class_2960 channel) {
        return serverPlayer != null && ServerPlayNetworking.getReceiver(channel) != null;
    }

    /** Hands a copy of the buffer to the server receiver, on behalf of the client's player. */
    public static void send(class_2960 channel, class_2540 buf) {
        if (serverPlayer == null) throw new IllegalStateException("Cannot send packets when not in game!");
        ServerPlayNetworking.receive(serverPlayer, channel, PacketByteBufs.copy(buf));
    }

    /** Runs the client receiver of a packet that the server sent. */
    public static void receive(class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        class_310 client = class_310.method_1551();
        // The response sender is always null, unlike Fabric, which gives one.
        if (handler != null) handler.receive(client, client.method_1562(), buf, null);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
