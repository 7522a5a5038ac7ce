// Stand-in for Minecraft 1.20.1 PlayerManager (class_3324): the players on the server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() { return players; } // getPlayerList

    /** A player joins: it enters its world, and Fabric API's join event fires as its mixin would. */
    public void method_14570(class_2535 connection, class_3222 player) { // onPlayerConnect
        players.add(player);
        player.method_51469().method_8649(player);
        // The sender passed here is null, where the game gives listeners one to reply with.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
    }

    public void method_14611(class_3222 player) { // remove
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
        player.method_5650(class_1297.class_5529.field_26999);
        players.remove(player);
    }
}
