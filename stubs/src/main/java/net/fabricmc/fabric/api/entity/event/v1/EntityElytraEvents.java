// Stand-in for Fabric API EntityElytraEvents: keeps and invokes the elytra flight listeners.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

public final class EntityElytraEvents {
    private EntityElytraEvents() {}

    /** False from any listener forbids elytra flight. */
    public static final Event<Allow> ALLOW = EventFactory.createArrayBacked(Allow.class, ls -> entity -> {
        for (Allow l : ls) if (!l.allowElytraFlight(entity)) return false;
        return true;
    });
    /** True from the first listener that handles the flight; as in Fabric, chest items that are a FabricElytraItem are asked first. */
    public static final Event<Custom> CUSTOM = EventFactory.createArrayBacked(Custom.class, ls -> (entity, tickElytra) -> {
        for (Custom l : ls) if (l.useCustomElytra(entity, tickElytra)) return true;
        return false;
    });

    static {
        CUSTOM.register((entity, tickElytra) -> {
            class_1799 chest = entity.method_6118(class_1304.field_6174);
            return chest.method_7909() instanceof FabricElytraItem item && item.useCustomElytra(entity, chest, tickElytra);
        });
    }

    @FunctionalInterface
    public interface Allow {
        boolean allowElytraFlight(class_1309 entity);
    }

    @FunctionalInterface
    public interface Custom {
        boolean useCustomElytra(class_1309 entity, boolean tickElytra);
    }
}
