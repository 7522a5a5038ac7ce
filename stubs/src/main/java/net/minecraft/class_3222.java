// Stand-in for Minecraft 1.20.1 ServerPlayerEntity (class_3222): a player on the server; it opens
// menus (the factory builds the handler, the client opens its screen), closes those it can no longer
// use, and spawns the items it drops. The world ticks it; its connection runs its player tick.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    public class_3244 field_13987; // networkHandler
    public final class_3225 field_13974 = new class_3225(this); // interactionManager
    private int screenHandlerSyncId;
    /** The chat and overlay messages sent to this player's client, oldest first. */
    public final java.util.List<class_2561> messages = new java.util.ArrayList<>();

    /** The host makes a player with its server, world and name (keep this signature). */
    public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world, String name) {
        super(world, world.method_43126(), world.method_43127(), name);
        field_13987 = new class_3244(this);
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); } // getServerWorld
    public boolean method_14239() { return method_31481(); } // isDisconnected: a player leaves by being removed
    @Override public void method_7353(class_2561 message, boolean overlay) { messages.add(message); } // sendMessage

    @Override public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) { // dropItem
        class_1542 item = super.method_7329(stack, throwRandomly, retainOwnership);
        // No dropped-item statistic is counted here, which the game does when retainOwnership is
        // set.
        if (item != null) method_37908().method_8649(item);
        return item;
    }

    @Override public OptionalInt method_17355(class_3908 factory) { // openHandledScreen
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, field_7514, this);
        // Here a null menu only gives empty; the game also tells a spectator that the container
        // can't be opened.
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        // The open-screen packet, Fabric API's own with the extra data for an extended factory: this
        // player's client builds its menu from it and opens the screen its type registered.
        class_310 client = class_310.method_1551();
        if (this == ClientPlayNetworking.serverPlayer && client != null && client.field_1724 != null) {
            class_2540 buf = PacketByteBufs.create();
            if (factory instanceof ExtendedScreenHandlerFactory extended) extended.writeScreenOpeningData(this, buf);
            class_1661 inventory = client.field_1724.method_31548();
            class_1703 menu = handler.method_17358() instanceof ExtendedScreenHandlerType<?> type ? type.create(screenHandlerSyncId, inventory, buf) : handler.method_17358().method_17434(screenHandlerSyncId, inventory);
            class_3929.class_3930 provider = class_3929.method_17540(handler.method_17358());
            if (provider != null) {
                client.field_1724.field_7512 = menu;
                client.method_1507(provider.create(menu, inventory, factory.method_5476()));
            }
        }
        return OptionalInt.of(screenHandlerSyncId);
    }

    @Override public void method_7346() { // closeHandledScreen
        if (field_7512 != null) field_7512.method_7595(this);
        super.method_7346();
        // The close-screen packet: this player's client closes its screen.
        if (this == ClientPlayNetworking.serverPlayer && class_310.method_1551() != null && class_310.method_1551().field_1724 != null) class_310.method_1551().field_1724.method_3137();
    }

    /** The entity tick of a server player: a menu it can no longer use is closed. */
    @Override public void method_5773() { // tick
        // Only the canUse check runs here; the game's tick also sends the open menu's content
        // updates, ticks the interaction manager and more.
        if (field_7512 != null && !field_7512.method_7597(this)) method_7346();
    }

    /** The player's own tick (living, inventory), run by its connection after the worlds tick. */
    public void method_14226() { super.method_5773(); } // playerTick
}
