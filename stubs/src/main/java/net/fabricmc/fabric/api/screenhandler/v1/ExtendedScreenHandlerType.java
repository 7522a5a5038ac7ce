// Stand-in for Fabric API ExtendedScreenHandlerType: a menu type built from the opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_3917;

public class ExtendedScreenHandlerType<T extends class_1703> extends class_3917<T> {
    private final ExtendedFactory<T> factory;

    public ExtendedScreenHandlerType(ExtendedFactory<T> factory) {
        super(null, null);
        this.factory = factory;
    }

    @Override
    public T method_17434(int syncId, class_1661 inventory) {
        throw new UnsupportedOperationException("Use create(int, PlayerInventory, PacketByteBuf) instead!");
    }

    /** Builds the client's menu from the data the server's factory wrote. */
    public T create(int syncId, class_1661 inventory, class_2540 buf) {
        return factory.create(syncId, inventory, buf);
    }

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703> {
        T create(int syncId, class_1661 inventory, class_2540 buf);
    }
}
