package net.garlario.createstuffadditions.logic.drone;

import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.entity.MagnetModuleEntity;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

// pulls item entities and other entities (except magnets, drones and the owner)
// towards the point one block below the module, and draws entities right beneath
// it in quickly. it also pulls the block two below the module loose as a falling
// block if all the following are true:
// - the block has a hardness of at least 0 and below 50, isn't air and isn't the excluded block
// - the map variable "MagnetModuleBlockLimitation" isn't enabled
// - the action ("tagPulseAction") of the drone controller is enabled
// afterwards the controller goes on cooldown.
public final class MagnetModule extends DroneModule {

    public static final MagnetModule INSTANCE = new MagnetModule();

    private MagnetModule() {
        // 3 slots, collecting one block below the exact position.
        super(() -> CreateSaModItems.COPPER_MAGNET.get(), 3, false);
    }

    @Override
    protected void onMountedTick(class_1936 world, class_1297 moduleEntity, BrassDroneEntity drone) {
        Controller controller = activeController(drone);
        // unlike the fan, tagActive is left unchanged without a controller.
        if (controller == null)
            return;
        double x = moduleEntity.method_23317();
        double y = moduleEntity.method_23318();
        double z = moduleEntity.method_23321();
        for (class_1297 entity : entitiesAround(world, new class_243(x, y - 1, z), 4)) {
            if (entity instanceof class_1542) {
                // item motion is replaced, e.g. 2 blocks from the point gives 0.4 per tick towards
                // it.
                entity.method_18799(new class_243((x - entity.method_23317()) * 0.2, (y - 1 - entity.method_23318()) * 0.2, (z - entity.method_23321()) * 0.2));
                continue;
            }
            // skipping magnet entities keeps the module from pulling itself or other magnets.
            if (entity instanceof MagnetModuleEntity || entity instanceof BrassDroneEntity || hasOwnerName(entity, controller.owner()))
                continue;
            class_243 motion = entity.method_18798();
            // the pull is added to the existing motion, e.g. 4 blocks away adds 0.02 per tick.
            entity.method_18799(new class_243(motion.method_10216() + (x - entity.method_23317()) * 0.005, motion.method_10214() + (y - 1 - entity.method_23318()) * 0.005, motion.method_10215() + (z - entity.method_23321()) * 0.005));
        }
        // entities right beneath the module are drawn in quickly
        for (class_1297 entity : entitiesAround(world, new class_243(x, y - 2, z), 1)) {
            entity.method_18799(new class_243((x - entity.method_23317()) * 0.5, (y - 2 - entity.method_23318()) * 0.5, (z - entity.method_23321()) * 0.5));
        }
        // two blocks below the block the module stands in.
        class_2338 block = moduleEntity.method_24515().method_10087(2);
        class_2680 state = world.method_8320(block);
        float hardness = state.method_26214(world, block);
        // unbreakable blocks report a hardness of -1 and fail the lower bound.
        if (hardness >= 0 && hardness < 50
                && !state.method_27852(class_2246.field_10260) && !world.method_22347(block)
                && !CreateSaModVariables.MapVariables.get(world).MagnetModuleBlockLimitation
                && hasFlag(controller.stack(), "tagPulseAction")) {
            // the falling block entity is only spawned in a server world.
            if (world instanceof class_3218 level)
                class_1540.method_40005(level, block, state);
            // flag 3 notifies neighbours and sends the change to clients.
            world.method_8652(block, class_2246.field_10124.method_9564(), 3);
            // the cooldown is applied each time a block is pulled.
            cooldown(controller.owner(), controller.stack());
        }
    }
}
