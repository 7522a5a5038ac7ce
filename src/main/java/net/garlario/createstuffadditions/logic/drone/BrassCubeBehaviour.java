/*
 * Handles the brass cube's life cycle: placing its block spawns a cube entity instead, spawning
 * gives it 3 health, and hits wear that health down before it drops as a block item. Each tick it
 * pins the cube's rotation, and a cube whose name is "ball" bounces when it lands. Health, the
 * ball flag and the bounce speed live in the entity's persistent data, so the spawn, hurt and tick
 * handlers share state through those keys.
 */
package net.garlario.createstuffadditions.logic.drone;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.init.CreateSaModBlocks;
import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/** Behaviour logic for the brass cube block and the cube entity. */
public final class BrassCubeBehaviour {
	/**
	 * Persistent-data keys. HEALTH is set by onSpawn and read by onHurt; BALL and BOUNCE are
	 * written each tick by onTick.
	 */
	private static final String HEALTH = "tagHealth";
	private static final String BALL = "tagBall";
	private static final String BOUNCE = "tagBounce";

	private BrassCubeBehaviour() {}

	/**
	 * The placed block is replaced with air at once (flags 3), and only a server world spawns the
	 * cube entity at that spot. The block never stays in the world.
	 */
	public static void onBlockPlaced(class_1937 level, class_2338 position) {
		level.method_8652(position, class_2246.field_10124.method_9564(), 3);
		if (level instanceof class_3218 serverLevel)
			CreateSaModEntities.BRASS_CUBE_R.get().method_47821(serverLevel, position, class_3730.field_16471);
	}

	public static void onSpawn(class_1297 cube) {
		DroneCommon.persistentData(cube).method_10549(HEALTH, 3);
	}

	public static void onDeath(class_1297 cube) {
		DroneCommon.discardOnServer(cube);
	}

	/**
	 * Hits with no source entity are ignored.
	 */
	public static void onHurt(class_1297 cube, @Nullable class_1297 source) {
		if (source == null)
			return;
		boolean blockPicker = DroneCommon.mainHand(source).method_7909() == CreateSaModItems.BLOCK_PICKER.get();
		class_2487 persistentData = DroneCommon.persistentData(cube);
		// A creative hit removes the cube with no drop unless the block picker is held, in which
		// case nothing happens. In survival, starting from 3, three hits without the picker bring
		// health to 0 and the fourth drops the block. A picker hit leaves health unchanged but
		// still drops the cube once health is at 0 or below.
		if (DroneCommon.isCreative(source)) {
			if (!blockPicker)
				DroneCommon.discardOnServer(cube);
		} else if (persistentData.method_10574(HEALTH) <= 0) {
			DroneCommon.dropAndDiscard(cube, CreateSaModBlocks.BRASS_CUBE.get());
		} else if (!blockPicker) {
			persistentData.method_10549(HEALTH, persistentData.method_10574(HEALTH) - 1);
		}
	}

	/**
	 * The current and previous yaw, pitch, body yaw and head yaw are all zeroed each tick, so the
	 * cube never turns and shows no rotation between frames.
	 */
	public static void onTick(class_1309 cube) {
		cube.method_36456(0);
		cube.method_36457(0);
		cube.method_5636(0);
		cube.method_5847(0);
		cube.field_5982 = 0;
		cube.field_6004 = 0;
		cube.field_6220 = 0;
		cube.field_6259 = 0;
		class_2487 persistentData = DroneCommon.persistentData(cube);
		if (cube.method_5476().getString().equals("ball")) {
			persistentData.method_10556(BALL, true); // Mark the cube as a ball
			// The stored value is the negated vertical speed, positive while falling. It is
			// overwritten on every airborne tick, so landing uses the speed from the last tick
			// before contact.
			if (!cube.method_24828())
				persistentData.method_10549(BOUNCE, -cube.method_18798().method_10214()); // Remember the fall speed while airborne
			if (cube.method_5715())
				persistentData.method_10549(BOUNCE, 0); // Stop bounces when sneaking
			// A landing stored at 1.0 bounces up at 0.75, then 0.5625, and the next one at about
			// 0.42 is below the 0.5 threshold, so bouncing dies out after a few hops.
			if (cube.method_24828() && !cube.method_5715() && persistentData.method_10574(BOUNCE) > 0.5) { // Adds motion when the cube lands on something
				class_243 motion = cube.method_18798();
				cube.method_18799(new class_243(motion.method_10216(), persistentData.method_10574(BOUNCE) * 0.75, motion.method_10215()));
			}
		} else {
			persistentData.method_10556(BALL, false);
		}
		// Clearing fall distance every tick means the cube never takes fall damage, including from
		// its own bounces.
		cube.field_6017 = 0;
	}
}
