package net.garlario.createstuffadditions.init;

import net.garlario.createstuffadditions.entity.BrassCubeREntity;
import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.garlario.createstuffadditions.entity.FanModuleEntity;
import net.garlario.createstuffadditions.entity.FlamethrowerPr2Entity;
import net.garlario.createstuffadditions.entity.FlamethrowerPrEntity;
import net.garlario.createstuffadditions.entity.LiftedBlockEntity;
import net.garlario.createstuffadditions.entity.MagnetModuleEntity;
import net.garlario.createstuffadditions.entity.VaultModuleEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * EntityAttributeCreationEvent is posted on the mod bus, so this subscriber must stay on Bus.MOD
 * or registerAttributes never runs.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateSaModEntities {
    /**
     * Every type below is registered under create_sa. Each name must be unique within this
     * register, and BrassCubeBlock's "brass_cube" lives in a separate block registry.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.f_256939_, "create_sa");

    /**
     * Builders are created when the class loads but only built inside the register supplier. All
     * types track within 64 and sync every 3 ticks, except the flamethrower projectiles, which use
     * 1.
     */
    public static final RegistryObject<EntityType<BrassDroneEntity>> BRASS_DRONE = register("brass_drone",
            EntityType.Builder.<BrassDroneEntity>m_20704_(BrassDroneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.8f, 0.5f));
    public static final RegistryObject<EntityType<DrillModuleEntity>> DRILL_MODULE = register("drill_module",
            EntityType.Builder.<DrillModuleEntity>m_20704_(DrillModuleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.9f, 0.4f));
    public static final RegistryObject<EntityType<MagnetModuleEntity>> MAGNET_MODULE = register("magnet_module",
            EntityType.Builder.<MagnetModuleEntity>m_20704_(MagnetModuleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.9f, 0.4f));
    public static final RegistryObject<EntityType<FanModuleEntity>> FAN_MODULE = register("fan_module",
            EntityType.Builder.<FanModuleEntity>m_20704_(FanModuleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.9f, 0.4f));
    public static final RegistryObject<EntityType<VaultModuleEntity>> VAULT_MODULE = register("vault_module",
            EntityType.Builder.<VaultModuleEntity>m_20704_(VaultModuleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20699_(0.9f, 0.4f));
    public static final RegistryObject<EntityType<BrassCubeREntity>> BRASS_CUBE_R = register("brass_cube_r",
            EntityType.Builder.<BrassCubeREntity>m_20704_(BrassCubeREntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20719_().m_20699_(1f, 1f));
    /**
     * The flamethrower projectiles sync every tick. They are also the only types given no
     * attributes in registerAttributes.
     */
    public static final RegistryObject<EntityType<FlamethrowerPrEntity>> FLAMETHROWER_PR = register("flamethrower_pr",
            EntityType.Builder.<FlamethrowerPrEntity>m_20704_(FlamethrowerPrEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<FlamethrowerPr2Entity>> FLAMETHROWER_PR_2 = register("flamethrower_pr_2",
            EntityType.Builder.<FlamethrowerPr2Entity>m_20704_(FlamethrowerPr2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * Uses the same MONSTER category as BRASS_DRONE, while the other modules use MISC.
     */
    public static final RegistryObject<EntityType<LiftedBlockEntity>> LIFTED_BLOCK = register("lifted_block",
            EntityType.Builder.<LiftedBlockEntity>m_20704_(LiftedBlockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).m_20719_().m_20699_(0.9f, 0.9f));

    /**
     * The captured builder is built once, when the supplier runs, and registryname is passed to
     * the build call. Reusing one builder instance for two names would share it between both
     * suppliers.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    /**
     * Each type whose class supplies createAttributes is paired with its own attributes here. A
     * type added above that needs attributes must also be added here, or it receives none.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(BRASS_DRONE.get(), BrassDroneEntity.createAttributes().m_22265_());
        event.put(DRILL_MODULE.get(), DrillModuleEntity.createAttributes().m_22265_());
        event.put(MAGNET_MODULE.get(), MagnetModuleEntity.createAttributes().m_22265_());
        event.put(FAN_MODULE.get(), FanModuleEntity.createAttributes().m_22265_());
        event.put(VAULT_MODULE.get(), VaultModuleEntity.createAttributes().m_22265_());
        event.put(BRASS_CUBE_R.get(), BrassCubeREntity.createAttributes().m_22265_());
        event.put(LIFTED_BLOCK.get(), LiftedBlockEntity.createAttributes().m_22265_());
    }
}
