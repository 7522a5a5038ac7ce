// Stand-in for Minecraft 1.20.1 TameableEntity (class_1321): an animal that may be tamed by a player.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    private UUID ownerUuid;
    private boolean tamed;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public void method_6173(boolean tamed) { this.tamed = tamed; } // setTamed
    @Override public UUID method_6139() { return ownerUuid; } // getOwnerUuid
    public void method_6174(UUID uuid) { ownerUuid = uuid; } // setOwnerUuid
    public void method_6170(class_1657 player) { method_6173(true); method_6174(player.method_5667()); } // setOwner
    @Override public class_1924 method_48926() { return method_37908(); }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (ownerUuid != null) nbt.method_10582("Owner", ownerUuid.toString());
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Owner")) { ownerUuid = UUID.fromString(nbt.method_10558("Owner")); tamed = true; }
    }
}
