/*
 * Runs the drill module mounted on a drone: each tick it looks for an active controller and,
 * finding one, harms mobs and breaks the block directly under the module. Breaking one block
 * clears the controller's action flag and applies a cooldown, so each activation mines a single
 * block. A persistent "tagActive" flag on the module records whether it worked this tick.
 */
package net.garlario.createstuffadditions.logic.drone;

import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

/** The brass drill drone module. It breaks the block below it and damages mobs there. */
public final class DrillModule extends DroneModule {
	/**
	 * Single shared instance, since the private constructor keeps the module stateless.
	 */
	public static final DrillModule INSTANCE = new DrillModule();

	private DrillModule() {
		super(() -> CreateSaModItems.BRASS_DRILL_HEAD.get(), 3, true);
	}

	@Override
	protected void onMountedTick(class_1936 world, class_1297 module, BrassDroneEntity drone) {
		// With no active controller, the module is only marked inactive.
		Controller controller = activeController(drone);
		if (controller == null) {
			DroneCommon.persistentData(module).method_10556("tagActive", false);
			return;
		}
		class_2338 position = module.method_24515().method_10074();
		// Control from the main hand deals 6 damage and from the off hand 1.
		float damage = controller.hand() == class_1268.field_5808 ? 6.0F : 1.0F;
		class_243 center = class_243.method_24953(position);
		for (class_1297 target : entitiesAround(world, center, 0.5)) {
			// Only mobs within 0.5 of the target block's centre are hit. Drill modules, drones and
			// entities linked to the controller's owner name are skipped.
			if (target instanceof class_1308 && !(target instanceof DrillModuleEntity) && !(target instanceof BrassDroneEntity) && !hasOwnerName(target, controller.owner()))
				target.method_5643(new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(class_8111.field_42348)), damage);
		}
		class_2680 state = world.method_8320(position);
		float hardness = state.method_26214(world, position);
		// Blocks with negative hardness, as unbreakable blocks report, and blocks of hardness 50
		// or more are left alone, as are air blocks.
		if (hardness >= 0.0F && hardness < 50.0F && !world.method_22347(position)) {
			// Drops are spawned here with no block entity, then the block is removed with drops
			// off, so items drop once.
			class_2248.method_9610(state, world, position, null);
			world.method_22352(position, false);
			// Turning off tagAction after one break means the controller must be used again before
			// the next block is mined.
			StackData.update(controller.stack(), tag -> tag.method_10556("tagAction", false));
			cooldown(controller.owner(), controller.stack());
		}
		DroneCommon.persistentData(module).method_10556("tagActive", true);
	}
}
