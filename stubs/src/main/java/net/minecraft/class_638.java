// Stand-in for Minecraft 1.20.1 ClientWorld (class_638): the client's world, made by the host with the
// dimension key and registries.
package net.minecraft;

import java.util.ArrayList;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key, class_5455 registryManager) { super(key, registryManager, true); }

    /** The host's stand-in for the chunk data a server sends: this world shows the server world's blocks. */
    public void showBlocksOf(class_1937 server) { blocks = server.blocks; }

    /** Ticks the client's entities. */
    public void method_18116() { // tickEntities
        // The game advances time in a separate call and skips removed or riding entities; this
        // stub advances time here and ticks every entity.
        time++;
        for (class_1297 e : method_18112()) {
            e.method_22862();
            e.field_6012++;
            e.method_5773();
        }
    }

    public Iterable<class_1297> method_18112() { return new ArrayList<>(entities.values()); } // getEntities
}
