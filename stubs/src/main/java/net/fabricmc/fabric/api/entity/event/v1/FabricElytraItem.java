// Stand-in for Fabric API FabricElytraItem: a chest item that flies like an elytra.
package net.fabricmc.fabric.api.entity.event.v1;

import net.minecraft.class_1309;
import net.minecraft.class_1770;
import net.minecraft.class_1799;

public interface FabricElytraItem {
    default boolean useCustomElytra(class_1309 entity, class_1799 chestStack, boolean tickElytra) {
        if (!class_1770.method_7804(chestStack)) return false;
        if (tickElytra) doVanillaElytraTick(entity, chestStack);
        return true;
    }

    /** Wears the item by one point every 20 flight ticks, on the server. */
    default void doVanillaElytraTick(class_1309 entity, class_1799 chestStack) {
        if (!entity.method_37908().method_8608() && (entity.method_6003() + 1) % 20 == 0)
            chestStack.method_7956(1, entity, e -> {});
    }
}
