// Stand-in for Minecraft 1.20.1 ServerPlayerEntity (class_3222): a player on the server; it opens
// menus (the factory builds the handler) and spawns the items it drops.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    public final net.minecraft.server.MinecraftServer field_13995; // server
    public class_3244 field_13987; // networkHandler
    private boolean disconnected;
    private int screenHandlerSyncId;

    /** The host makes a player with its server, world and name (MCWORLD: keep this signature). */
    public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world, String name) {
        super(world, world.method_43126(), world.method_43127(), name);
        field_13995 = server;
        field_13987 = new class_3244(this);
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); } // getServerWorld
    public boolean method_14239() { return disconnected; } // isDisconnected
    public void method_14231() { disconnected = true; } // onDisconnect

    @Override public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) { // dropItem
        class_1542 item = super.method_7329(stack, throwRandomly, retainOwnership);
        if (item != null) method_37908().method_8649(item);
        return item;
    }

    @Override public OptionalInt method_17355(class_3908 factory) { // openHandledScreen
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, field_7514, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }

    @Override public void method_7346() { // closeHandledScreen
        if (field_7512 != null) field_7512.method_7595(this);
        super.method_7346();
    }
}
