// Stand-in for Minecraft 1.20.1 Tameable (class_6025): an owner, found among the world's players.
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
    UUID method_6139(); // getOwnerUuid
    class_1924 method_48926(); // getWorld (as an entity view)
    default class_1309 method_35057() { UUID uuid = method_6139(); return uuid == null ? null : method_48926().method_18470(uuid); } // getOwner
}
