/*
 * Drives the brass drone: placing it from its item, attaching module entities, knockback-free
 * removal, and per-tick flight. Placing spawns the drone facing the user and makes the user its
 * owner. Each tick the drone slows any fast descent, and unless its sneaking flag is set, it
 * steers using the drone controller the owner holds or carries. The sneaking flag is toggled by a
 * plain interaction and read back as the "static" state. The controller's reach value, stored in
 * the controller stack, chooses between following the owner and flying to a point along the
 * owner's view.
 */
package net.garlario.createstuffadditions.logic.drone;

import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.garlario.createstuffadditions.entity.FanModuleEntity;
import net.garlario.createstuffadditions.entity.MagnetModuleEntity;
import net.garlario.createstuffadditions.entity.VaultModuleEntity;
import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/** Behaviour logic for the drone, its item, and module attachments. */
public final class BrassDroneBehaviour {
	private static final String STATIC = "tagStatic";
	private static final String ROTATE = "tagRotate";
	private static final String REACH = "tagReach";
	/**
	 * Half-width of the box searched for the owner, so the owner must be within 64 blocks on every
	 * axis.
	 */
	private static final double OWNER_SEARCH_RADIUS = 64.0;

	private BrassDroneBehaviour() {}

	/** The four module attachments. Each carries the component item, the module entity it spawns, the entity class to mount, and whether it is enabled. */
	private enum Attachment {
		/**
		 * Each constant ties a component item to the module entity type spawned for it and to the
		 * class searched for afterwards to mount it. The predicate reads that module's enable
		 * switch from the world's map variables.
		 */
		DRILL(CreateSaModItems.BRASS_DRILL_HEAD::get, CreateSaModEntities.DRILL_MODULE::get, DrillModuleEntity.class, vars -> vars.enableDrillDroneModule),
		MAGNET(CreateSaModItems.COPPER_MAGNET::get, CreateSaModEntities.MAGNET_MODULE::get, MagnetModuleEntity.class, vars -> vars.enableMagnetDroneModule),
		FAN(CreateSaModItems.FAN_COMPONENT::get, CreateSaModEntities.FAN_MODULE::get, FanModuleEntity.class, vars -> vars.enableFanDroneModule),
		VAULT(CreateSaModItems.VAULT_COMPONENT::get, CreateSaModEntities.VAULT_MODULE::get, VaultModuleEntity.class, vars -> vars.enableVaultDroneModule);

		final Supplier<class_1792> item;
		final Supplier<? extends class_1299<?>> entityType;
		final Class<? extends class_1297> entityClass;
		final Predicate<CreateSaModVariables.MapVariables> enabled;

		Attachment(Supplier<class_1792> item, Supplier<? extends class_1299<?>> entityType, Class<? extends class_1297> entityClass, Predicate<CreateSaModVariables.MapVariables> enabled) {
			this.item = item;
			this.entityType = entityType;
			this.entityClass = entityClass;
			this.enabled = enabled;
		}

		/** Attachment matching {@code stack} that is enabled in the world's map variables, or null. */
		@Nullable
		static Attachment find(class_1937 level, class_1799 stack) {
			// Constants are checked in declaration order and the first match wins. A matching item
			// whose module is disabled yields null, so the interaction falls back to toggling the
			// drone.
			for (Attachment attachment : values())
				if (stack.method_7909() == attachment.item.get() && attachment.enabled.test(CreateSaModVariables.MapVariables.get(level)))
					return attachment;
			return null;
		}
	}

	/**
	 * The drone spawns silent, and its facing value starts at 1.
	 */
	public static void onSpawn(class_1297 drone) {
		drone.method_5660(true);
		DroneCommon.persistentData(drone).method_10549(ROTATE, 1);
	}

	public static void onHurt(class_1321 drone, @Nullable class_1297 source) {
		if (source == null)
			return;
		// A hit from any non-player entity, or from the owner, drops the drone item and removes
		// the drone. Hits from other players do nothing here.
		if (!(source instanceof class_1657) || source == drone.method_35057())
			DroneCommon.dropAndDiscard(drone, CreateSaModItems.BRASS_DRONE_ITEM.get());
	}

	public static void placeFromItem(class_1937 level, class_2338 clicked, class_2350 face, @Nullable class_1297 user, class_1799 stack) {
		if (face == null || user == null)
			return;
		// The drone goes one block out from the clicked face. Clicking the north face of the block
		// at (10, 64, 20) gives (10.5, 64, 19.0); the south face gives z = 21.5. Up and down stay
		// block-centred, one block above or below.
		class_243 pos = switch (face) {
			case field_11036 -> new class_243(clicked.method_10263() + 0.5, clicked.method_10264() + 1, clicked.method_10260() + 0.5);
			case field_11033 -> new class_243(clicked.method_10263() + 0.5, clicked.method_10264() - 1, clicked.method_10260() + 0.5);
			case field_11043 -> new class_243(clicked.method_10263() + 0.5, clicked.method_10264(), clicked.method_10260() - 1.0);
			case field_11035 -> new class_243(clicked.method_10263() + 0.5, clicked.method_10264(), clicked.method_10260() + 1.5);
			case field_11039 -> new class_243(clicked.method_10263() - 1.0, clicked.method_10264(), clicked.method_10260() + 0.5);
			case field_11034 -> new class_243(clicked.method_10263() + 1.5, clicked.method_10264(), clicked.method_10260() + 0.5);
		};
		// Only place from the main hand
		if (DroneCommon.mainHand(user).method_7909() != stack.method_7909())
			return;
		// The swing runs before the main-hand check only in the sense of order within this method;
		// it runs only after that check passes.
		if (user instanceof class_1309 living)
			living.method_23667(class_1268.field_5808, true);
		DroneCommon.playSound(level, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_15167, 1.0F, 1.0F);
		// The spawn uses the block containing pos, and the yaw is turned 180 degrees so the drone
		// faces back toward the user.
		DroneCommon.spawnFacing(level, CreateSaModEntities.BRASS_DRONE.get(), class_2338.method_49638(pos), user.method_36454() + 180.0F);
		// The box has width 1 around pos, so only drones within half a block are candidates. The
		// nearest is taken as the one just spawned, and a player user becomes its owner.
		BrassDroneEntity placed = level.method_8390(BrassDroneEntity.class, class_238.method_30048(pos, 1.0, 1.0, 1.0), e -> true).stream()
				.min(Comparator.comparingDouble((BrassDroneEntity e) -> e.method_5707(pos))).orElse(null);
		if (placed != null && user instanceof class_1657 owner)
			placed.method_6170(owner);
		// Outside creative, the entire main-hand stack is cleared, not reduced by one, and a
		// player's inventory is marked changed.
		if (!DroneCommon.isCreative(user) && user instanceof class_1309 living) {
			living.method_6122(class_1268.field_5808, class_1799.field_8037);
			if (living instanceof class_1657 player)
				player.method_31548().method_5431();
		}
	}

	public static void onInteract(class_1297 drone, class_1657 player, class_1799 stack) {
		class_1937 level = drone.method_37908();
		Attachment attachment = Attachment.find(level, stack);
		// With no enabled attachment item, the interaction flips the sneaking flag, which onTick
		// treats as holding the drone in place.
		if (attachment == null) {
			drone.method_5660(!drone.method_5715());
			DroneCommon.playSound(level, drone.method_23317(), drone.method_23318(), drone.method_23321(), class_3417.field_18311.comp_349(), 0.5F, 3.0F);
			return;
		}
		DroneCommon.playSound(level, drone.method_23317(), drone.method_23318(), drone.method_23321(), class_3417.field_15167, 1.0F, 1.0F);
		class_243 pos = drone.method_19538();
		// The module spawns at the drone's block, turned 180 degrees from the drone's yaw.
		DroneCommon.spawnFacing(level, attachment.entityType.get(), class_2338.method_49638(pos), drone.method_36454() + 180.0F);
		// Every entity of the attachment's class within 0.5 of the drone's position starts riding
		// the drone, nearest first. This includes modules already there.
		level.method_8390(attachment.entityClass, new class_238(pos, pos).method_1014(0.5), e -> true).stream()
				.sorted(Comparator.comparingDouble((class_1297 e) -> e.method_5707(pos))).forEach(e -> e.method_5804(drone));
		// Creative players keep their component. Otherwise one item is taken from the main hand if
		// its item matches, else from the off hand.
		if (DroneCommon.isCreative(player))
			return;
		if (stack.method_7909() == player.method_6047().method_7909())
			shrinkHeld(player, class_1268.field_5808);
		else if (stack.method_7909() == player.method_6079().method_7909())
			shrinkHeld(player, class_1268.field_5810);
	}

	/**
	 * A stack of count 1 becomes a stack of count 0, which empties the hand.
	 */
	private static void shrinkHeld(class_1657 player, class_1268 hand) {
		class_1799 held = player.method_5998(hand);
		player.method_6122(hand, held.method_46651(held.method_7947() - 1));
		player.method_31548().method_5431();
	}

	/**
	 * Fall distance is cleared each tick, so the drone never takes fall damage.
	 */
	public static void onTick(class_1321 drone) {
		drone.field_6017 = 0;
		// Hovering
		class_243 motion = drone.method_18798();
		// Any downward speed of 0.2 or more loses 0.1 per tick. Falling at -0.5 becomes -0.4, so
		// the drone sinks slowly instead of dropping.
		if (motion.method_10214() <= -0.2)
			drone.method_18799(new class_243(motion.method_10216(), motion.method_10214() + 0.1, motion.method_10215()));
		class_2487 persistentData = DroneCommon.persistentData(drone);
		// While sneaking, only the static flag is set. Steering and the facing update are both
		// skipped.
		if (drone.method_5715()) {
			persistentData.method_10556(STATIC, true);
			return;
		}
		persistentData.method_10556(STATIC, false);
		class_1309 owner = drone.method_35057();
		if (owner != null && isOwnerNearby(drone, owner))
			steerTowardsOwner(drone, owner);
		// In the air the value alternates 1, 0, 1 every tick; on the ground it stays 0.
		if (drone.method_24828())
			persistentData.method_10549(ROTATE, 0);
		else
			persistentData.method_10549(ROTATE, (persistentData.method_10574(ROTATE) + 1) % 2); // Drone facing
	}

	private static boolean isOwnerNearby(class_1297 drone, class_1297 owner) {
		class_243 pos = drone.method_19538();
		// The box is expanded by 64 in every direction from the drone's position, and the owner
		// must be one of the entities found inside it.
		return !drone.method_37908().method_8390(class_1297.class, new class_238(pos, pos).method_1014(OWNER_SEARCH_RADIUS), e -> e == owner).isEmpty();
	}

	/**
	 * The main hand is checked first, then the off hand. A held controller with reach 0 makes the
	 * drone follow; otherwise it flies to a point reach + 4 blocks away, so reach 2 gives 6.
	 */
	private static void steerTowardsOwner(class_1297 drone, class_1309 owner) {
		class_1799 controller = owner.method_6047();
		if (controller.method_7909() != CreateSaModItems.DRONE_CONTROLLER.get())
			controller = owner.method_6079();
		if (controller.method_7909() == CreateSaModItems.DRONE_CONTROLLER.get()) {
			double reach = StackData.read(controller).method_10574(REACH);
			if (reach == 0) {
				follow(drone, owner); // Follow the owner
			} else {
				aim(drone, owner, 4.0 + reach); // Head to a position based on controller configuration
			}
			return;
		}
		// A controller anywhere in the owner's inventory, but not held, still makes the drone
		// follow. A player's full inventory is scanned; other living owners have only their
		// equipped stacks checked.
		if (hasControllerInInventory(owner))
			follow(drone, owner); // Follow the owner
	}

	private static boolean hasControllerInInventory(class_1309 owner) {
		if (owner instanceof class_1657 player) {
			class_1661 inventory = player.method_31548();
			for (int slot = 0; slot < inventory.method_5439(); slot++)
				if (inventory.method_5438(slot).method_7909() == CreateSaModItems.DRONE_CONTROLLER.get())
					return true;
			return false;
		}
		for (class_1799 stack : owner.method_5743())
			if (stack.method_7909() == CreateSaModItems.DRONE_CONTROLLER.get())
				return true;
		return false;
	}

	private static void follow(class_1297 drone, class_1297 owner) {
		double dx = owner.method_23317() - drone.method_23317();
		// The target is 2.8 blocks above the owner's feet.
		double dy = owner.method_23318() + 2.8 - drone.method_23318();
		double dz = owner.method_23321() - drone.method_23321();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		class_243 motion = drone.method_18798();
		// The velocity gains 0.1 per tick toward the target and keeps what it already had, so
		// speed builds up and is braked only by the hover rule and the world's drag.
		drone.method_18799(new class_243(motion.method_10216() + dx / distance * 0.1, motion.method_10214() + dy / distance * 0.1, motion.method_10215() + dz / distance * 0.1));
	}

	/**
	 * The target lies reach blocks along the owner's look direction, starting at the top of its
	 * hitbox. With yaw 0 and pitch 0 and reach 6, that is 6 blocks toward +z at head-top height.
	 * Negating the angles gives x = -sin(yaw) and y = -sin(pitch), so looking down lowers the
	 * target.
	 */
	private static void aim(class_1297 drone, class_1297 owner, double reach) {
		double pitch = negRadians(owner.method_36455());
		double yaw = negRadians(owner.method_36454());
		double targetX = owner.method_23317() + reach * Math.cos(pitch) * Math.sin(yaw);
		double targetY = owner.method_23318() + owner.method_17682() + reach * Math.sin(pitch);
		double targetZ = owner.method_23321() + reach * Math.cos(pitch) * Math.cos(yaw);
		double dx = targetX - drone.method_23317();
		double dy = targetY - drone.method_23318();
		double dz = targetZ - drone.method_23321();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// Horizontal speed is replaced with a fixed 0.6 toward the target, while vertical speed
		// only gains 0.1, so the drone closes in level distance faster than height.
		drone.method_18799(new class_243(dx / distance * 0.6, drone.method_18798().method_10214() + dy / distance * 0.1, dz / distance * 0.6));
	}

	/**
	 * Converts degrees to radians with the sign flipped, for example 90 degrees to -π/2.
	 */
	private static double negRadians(float degrees) {
		return -1.0 * degrees * Math.PI / 180.0;
	}
}
