// Stand-in for Fabric API FabricElytraItem: a chest item that flies like an elytra. (Fabric's default
// body, the vanilla elytra wear, is left out: the mod's one such item overrides it.)
package net.fabricmc.fabric.api.entity.event.v1;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

public interface FabricElytraItem {
    boolean useCustomElytra(class_1309 entity, class_1799 chestStack, boolean tickElytra);
}
