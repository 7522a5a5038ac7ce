/*
 * Declares nine entity types through the private register helper, which defers each builder's
 * build step into a RegistryEntry supplier for the entity registry. init() then pairs seven of the
 * types with default attributes from each entity class's createAttributes(). Because init() calls
 * get() on those entries, it needs them to resolve by then. The types differ in spawn-group
 * constant, two float size values, sync interval and, for two of them, one extra builder call.
 */
package net.garlario.createstuffadditions.init;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.garlario.createstuffadditions.entity.BrassCubeREntity;
import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.garlario.createstuffadditions.entity.FanModuleEntity;
import net.garlario.createstuffadditions.entity.FlamethrowerPr2Entity;
import net.garlario.createstuffadditions.entity.FlamethrowerPrEntity;
import net.garlario.createstuffadditions.entity.LiftedBlockEntity;
import net.garlario.createstuffadditions.entity.MagnetModuleEntity;
import net.garlario.createstuffadditions.entity.VaultModuleEntity;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_7923;

/**
 * init() loads this class, which registers the types, then gives them their attributes.
 */
public class CreateSaModEntities {
    /**
     * Every type below is registered under create_sa. Each name must be unique within the
     * entity registry, and BrassCubeBlock's "brass_cube" lives in a separate block registry.
     *
     * Builders are created when the class loads but only built inside the register supplier. All
     * types track within 64 and sync every 3 ticks, except the flamethrower projectiles, which use
     * 1.
     */
    public static final RegistryEntry<class_1299<BrassDroneEntity>> BRASS_DRONE = register("brass_drone",
            class_1299.class_1300.<BrassDroneEntity>method_5903(BrassDroneEntity::new, class_1311.field_6302).method_27299(64).method_27300(3).method_17687(0.8f, 0.5f));
    /**
     * The four module types are identical apart from entity class and name: same spawn group as
     * every type except BRASS_DRONE and LIFTED_BLOCK, and the same 0.9 by 0.4 size values.
     */
    public static final RegistryEntry<class_1299<DrillModuleEntity>> DRILL_MODULE = register("drill_module",
            class_1299.class_1300.<DrillModuleEntity>method_5903(DrillModuleEntity::new, class_1311.field_17715).method_27299(64).method_27300(3).method_17687(0.9f, 0.4f));
    public static final RegistryEntry<class_1299<MagnetModuleEntity>> MAGNET_MODULE = register("magnet_module",
            class_1299.class_1300.<MagnetModuleEntity>method_5903(MagnetModuleEntity::new, class_1311.field_17715).method_27299(64).method_27300(3).method_17687(0.9f, 0.4f));
    public static final RegistryEntry<class_1299<FanModuleEntity>> FAN_MODULE = register("fan_module",
            class_1299.class_1300.<FanModuleEntity>method_5903(FanModuleEntity::new, class_1311.field_17715).method_27299(64).method_27300(3).method_17687(0.9f, 0.4f));
    public static final RegistryEntry<class_1299<VaultModuleEntity>> VAULT_MODULE = register("vault_module",
            class_1299.class_1300.<VaultModuleEntity>method_5903(VaultModuleEntity::new, class_1311.field_17715).method_27299(64).method_27300(3).method_17687(0.9f, 0.4f));
    /**
     * One of only two types with the extra method_19947() builder call, and the only one with 1 by
     * 1 size values.
     */
    public static final RegistryEntry<class_1299<BrassCubeREntity>> BRASS_CUBE_R = register("brass_cube_r",
            class_1299.class_1300.<BrassCubeREntity>method_5903(BrassCubeREntity::new, class_1311.field_17715).method_27299(64).method_27300(3).method_19947().method_17687(1f, 1f));
    /**
     * The flamethrower projectiles sync every tick. They are also the only types given no
     * attributes in init().
     */
    public static final RegistryEntry<class_1299<FlamethrowerPrEntity>> FLAMETHROWER_PR = register("flamethrower_pr",
            class_1299.class_1300.<FlamethrowerPrEntity>method_5903(FlamethrowerPrEntity::new, class_1311.field_17715).method_27299(64).method_27300(1).method_17687(0.5f, 0.5f));
    /**
     * Same builder settings as FLAMETHROWER_PR, including the one-tick sync interval. Only the
     * entity class and name differ.
     */
    public static final RegistryEntry<class_1299<FlamethrowerPr2Entity>> FLAMETHROWER_PR_2 = register("flamethrower_pr_2",
            class_1299.class_1300.<FlamethrowerPr2Entity>method_5903(FlamethrowerPr2Entity::new, class_1311.field_17715).method_27299(64).method_27300(1).method_17687(0.5f, 0.5f));
    /**
     * Shares BRASS_DRONE's spawn-group constant rather than the modules' one, and also takes the
     * method_19947() call.
     */
    public static final RegistryEntry<class_1299<LiftedBlockEntity>> LIFTED_BLOCK = register("lifted_block",
            class_1299.class_1300.<LiftedBlockEntity>method_5903(LiftedBlockEntity::new, class_1311.field_6302).method_27299(64).method_27300(3).method_19947().method_17687(0.9f, 0.9f));

    /**
     * registryname serves both as the registry path and as the argument to the builder's build
     * call, so the two always match. The builder passed in is held by the lambda and only built
     * when the supplier runs.
     */
    private static <T extends class_1297> RegistryEntry<class_1299<T>> register(String registryname, class_1299.class_1300<T> entityTypeBuilder) {
        return RegistryEntry.register(class_7923.field_41177, registryname, () -> entityTypeBuilder.method_5905(registryname));
    }

    /**
     * Calls get() on seven of the nine types: the two flamethrower projectiles are left out.
     */
    public static void init() {
        FabricDefaultAttributeRegistry.register(BRASS_DRONE.get(), BrassDroneEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(DRILL_MODULE.get(), DrillModuleEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(MAGNET_MODULE.get(), MagnetModuleEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(FAN_MODULE.get(), FanModuleEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(VAULT_MODULE.get(), VaultModuleEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(BRASS_CUBE_R.get(), BrassCubeREntity.createAttributes());
        FabricDefaultAttributeRegistry.register(LIFTED_BLOCK.get(), LiftedBlockEntity.createAttributes());
    }
}
