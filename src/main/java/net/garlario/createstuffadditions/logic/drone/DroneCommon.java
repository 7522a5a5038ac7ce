/*
 * Small helpers shared by the drone, cube, controller and module code. They wrap persistent data,
 * creative checks, held-stack reads, removal and item drops, sound playback, and spawning with a
 * given facing. Removal and spawning act only on the server side, so callers can use them on
 * either side without checking.
 */
package net.garlario.createstuffadditions.logic.drone;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.entity.PersistentDataHolder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/** Shared entity effects used by the drone and its modules: creative checks, held stacks, drops, sounds, and facing-aware spawns. */
public final class DroneCommon {
	private DroneCommon() {}

	/**
	 * The drone code keys all of its state on this compound: health, bounce, rotation, static and
	 * active flags.
	 */
	public static class_2487 persistentData(class_1297 entity) {
		return PersistentDataHolder.of(entity);
	}

	/**
	 * Null and non-player entities count as not creative.
	 */
	public static boolean isCreative(@Nullable class_1297 entity) {
		return entity instanceof class_1657 player && player.method_7337();
	}

	/**
	 * Entities without hands get the empty stack, so callers can compare items without a null
	 * check.
	 */
	public static class_1799 mainHand(class_1297 entity) {
		return entity instanceof class_1309 living ? living.method_6047() : class_1799.field_8037;
	}

	public static class_1799 offHand(class_1297 entity) {
		return entity instanceof class_1309 living ? living.method_6079() : class_1799.field_8037;
	}

	public static void discardOnServer(class_1297 entity) {
		if (!entity.method_37908().method_8608())
			entity.method_31472();
	}

	/**
	 * On the server an item entity with one of the given item spawns at the entity's position with
	 * a pickup delay of 10 ticks. The entity is then discarded on the server only.
	 */
	public static void dropAndDiscard(class_1297 entity, class_1935 item) {
		if (entity.method_37908() instanceof class_3218 level) {
			class_1542 drop = new class_1542(level, entity.method_23317(), entity.method_23318(), entity.method_23321(), new class_1799(item));
			drop.method_6982(10);
			level.method_8649(drop);
		}
		discardOnServer(entity);
	}

	/**
	 * On the server the sound is sent to nearby players at the block containing the point. On the
	 * client it plays locally, with no distance delay.
	 */
	public static void playSound(class_1937 level, double x, double y, double z, class_3414 sound, float volume, float pitch) {
		if (!level.method_8608()) {
			level.method_8396(null, class_2338.method_49637(x, y, z), sound, class_3419.field_15254, volume, pitch);
		} else {
			level.method_8486(x, y, z, sound, class_3419.field_15254, volume, pitch, false);
		}
	}

	/**
	 * Only a server world spawns. A failed spawn returns null and is skipped. Yaw, body yaw and
	 * head yaw are all set, and velocity is zeroed so the new entity starts still.
	 */
	public static void spawnFacing(class_1937 level, class_1299<?> type, class_2338 position, float yaw) {
		if (!(level instanceof class_3218 serverLevel))
			return;
		class_1297 spawned = type.method_47821(serverLevel, position, class_3730.field_16471);
		if (spawned == null)
			return;
		spawned.method_36456(yaw);
		spawned.method_5636(yaw);
		spawned.method_5847(yaw);
		spawned.method_18800(0, 0, 0);
	}
}
