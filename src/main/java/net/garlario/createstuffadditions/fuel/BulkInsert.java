package net.garlario.createstuffadditions.fuel;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.garlario.createstuffadditions.client.BulkInsertClient;
import net.minecraft.class_1657;

/**
 * Tracks whether a player has the fuel-gadget "bulk insert" toggle held. The server keeps the
 * flag per player UUID; the client reads its own local state.
 */
public final class BulkInsert {

    /**
     * A concurrent key set, so the disconnect callback and setHeld need no extra locking around
     * adds, removes and lookups.
     */
    private static final Set<UUID> SERVER_HELD = ConcurrentHashMap.newKeySet();

    private BulkInsert() {}

    /** Drops a player's flag when they disconnect. */
    public static void init() {
        // Without this, a UUID could stay in the set after its player leaves, and they would
        // rejoin with bulk insert still on.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                SERVER_HELD.remove(handler.method_32311().method_5667()));
    }

    /** Is bulk insert currently active for this player? The client reads its local state; the
     *  server reads the tracked set. */
    public static boolean isHeld(class_1657 player) {
        // On the client the server set is never read; the local state is the only source there.
        if (player.method_37908().method_8608()) return BulkInsertClient.isHeld();
        return SERVER_HELD.contains(player.method_5667());
    }

    /** Sets the server-side flag for this player. */
    public static void setHeld(class_1657 player, boolean held) {
        // Changes only the server-side set. Called on the client, it has no effect on isHeld for a
        // client-side player.
        if (held) SERVER_HELD.add(player.method_5667());
        else SERVER_HELD.remove(player.method_5667());
    }
}
