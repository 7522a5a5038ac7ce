package net.garlario.createstuffadditions.logic.drone;

import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1682;
import net.minecraft.class_1936;
import net.minecraft.class_243;

// pushes the entities around the drone away from it horizontally:
// item entities get their horizontal motion replaced, projectiles are strongly
// deflected while the controller is held in the main hand, and other entities
// except drones and the owner get a small push added to their motion.
public final class FanModule extends DroneModule {

    public static final FanModule INSTANCE = new FanModule();

    private FanModule() {
        // 3 slots, collecting at the centre of the block below.
        super(() -> CreateSaModItems.FAN_COMPONENT.get(), 3, true);
    }

    @Override
    protected void onMountedTick(class_1936 world, class_1297 moduleEntity, BrassDroneEntity drone) {
        Controller controller = activeController(drone);
        if (controller == null) {
            // without a controller the module is marked inactive every tick.
            DroneCommon.persistentData(moduleEntity).method_10556("tagActive", false);
            return;
        }
        boolean deflectProjectiles = controller.hand() == class_1268.field_5808;
        double x = moduleEntity.method_23317();
        double z = moduleEntity.method_23321();
        // a radius of 4 gives an 8-block box around the point one block below the module.
        for (class_1297 entity : entitiesAround(world, new class_243(x, moduleEntity.method_23318() - 1, z), 4)) {
            class_243 motion = entity.method_18798();
            double dx = entity.method_23317() - x;
            double dz = entity.method_23321() - z;
            if (entity instanceof class_1542) {
                // the horizontal motion is replaced, e.g. an item 3 blocks east moves 0.6 per tick
                // further east; vertical motion is kept.
                entity.method_18799(new class_243(dx * 0.2, motion.method_10214(), dz * 0.2));
            } else if (deflectProjectiles && entity instanceof class_1682) {
                // the push is added to the existing motion, e.g. 1 block away adds 2.0 per tick
                // outward.
                entity.method_18799(new class_243(motion.method_10216() + dx * 2.0, motion.method_10214(), motion.method_10215() + dz * 2.0));
            } else if (!(entity instanceof BrassDroneEntity) && !hasOwnerName(entity, controller.owner())) {
                entity.method_18799(new class_243(motion.method_10216() + dx * 0.1, motion.method_10214(), motion.method_10215() + dz * 0.1));
            }
        }
        DroneCommon.persistentData(moduleEntity).method_10556("tagActive", true);
    }
}
