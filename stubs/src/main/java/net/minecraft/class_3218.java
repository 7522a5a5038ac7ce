// Stand-in for Minecraft 1.20.1 ServerWorld (class_3218): the server's world; each tick advances the
// time, ticks every entity (age + 1, then its tick; passengers after their vehicle) and drops the
// removed ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 implements class_5425 {
    private final net.minecraft.server.MinecraftServer server;
    private final class_26 persistentStateManager = new class_26();

    /** The host makes the overworld with its server and key (keep this signature). */
    public class_3218(net.minecraft.server.MinecraftServer server, class_5321<class_1937> key) {
        super(key, server.method_30611(), false);
        this.server = server;
    }

    @Override public net.minecraft.server.MinecraftServer method_8503() { return server; } // getServer
    @Override public class_3218 method_8410() { return this; } // toServerWorld
    public class_26 method_17983() { return persistentStateManager; } // getPersistentStateManager
    /**
     * Sends the particles to each player within 32 blocks, as the game's packet does; the live client's player gets
     * them in its particle manager, spread as the game's client spreads them. Returns how many players they went to.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        int sent = 0;
        for (class_3222 player : method_18456()) {
            if (player.method_5707(new class_243(x, y, z)) >= 1024) continue;
            sent++;
            if (player != net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.serverPlayer) continue;
            class_702 particles = class_310.method_1551().field_1713;
            java.util.Random r = new java.util.Random();
            if (count == 0) particles.method_3056(particle, x, y, z, speed * dx, speed * dy, speed * dz);
            for (int i = 0; i < count; i++)
                particles.method_3056(particle, x + r.nextGaussian() * dx, y + r.nextGaussian() * dy, z + r.nextGaussian() * dz,
                        r.nextGaussian() * speed, r.nextGaussian() * speed, r.nextGaussian() * speed);
        }
        return sent;
    }
    public Iterable<class_1297> method_27909() { return new ArrayList<>(entities.values()); } // iterateEntities
    @Override public List<class_3222> method_18456() { return entities.values().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); } // getPlayers

    public void method_18765(java.util.function.BooleanSupplier shouldKeepTicking) { // tick
        // Only the time and the entities advance here; the game's tick also runs weather, block
        // and fluid ticks, chunks and raids.
        time++;
        for (class_1297 e : method_27909()) {
            if (e.method_31481() || e.method_5765()) continue;
            e.method_22862();
            e.field_6012++;
            e.method_5773();
            tickPassengers(e);
        }
        entities.values().removeIf(class_1297::method_31481);
    }

    /** Passengers tick after their vehicle, each riding it (tickPassenger). */
    private void tickPassengers(class_1297 vehicle) {
        for (class_1297 p : vehicle.method_5685()) {
            if (p.method_31481() || p.method_5854() != vehicle) continue;
            p.method_22862();
            p.field_6012++;
            p.method_5842();
            tickPassengers(p);
        }
    }
}
