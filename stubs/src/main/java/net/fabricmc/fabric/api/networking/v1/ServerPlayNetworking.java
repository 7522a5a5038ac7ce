// Stand-in for Fabric API ServerPlayNetworking: server receivers by channel id, and sending to a
// player's client, which in this process is the live client when the player is the one it plays as.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    /** False, and nothing changes, when the channel already has a receiver. */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static PlayChannelHandler getReceiver(class_2960 channel) {
        return RECEIVERS.get(channel);
    }

    /** Whether the player's client has a receiver for the channel. */
    public static boolean canSend(class_3222 player, class_2960 channel) {
        return player == ClientPlayNetworking.serverPlayer && ClientPlayNetworking.getReceiver(channel) != null;
    }

    /** Hands a copy of the buffer to the client receiver, if that player's client is here; else it is dropped. */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (canSend(player, channel)) ClientPlayNetworking.receive(channel, PacketByteBufs.copy(buf));
    }

    /** Runs the server receiver of a packet that the player's client sent. */
    public static void receive(class_3222 player, class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler != null) handler.receive(player.method_5682(), player, player.field_13987, buf, null);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
