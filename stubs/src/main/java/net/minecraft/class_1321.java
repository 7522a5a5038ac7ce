// Stand-in for Minecraft 1.20.1 TameableEntity (class_1321): an animal that may be tamed by a player.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    private UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    @Override public UUID method_6139() { return ownerUuid; } // getOwnerUuid
    /**
     * Only the owner's UUID is stored, whereas the game's setOwner also marks the animal as tamed.
     */
    public void method_6170(class_1657 player) { ownerUuid = player.method_5667(); } // setOwner
    @Override public class_1924 method_48926() { return method_37908(); }
}
