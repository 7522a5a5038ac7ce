/*
 * Runs a worn jetpack each tick. tickWorn checks fuel and the player's FLYING_KEY flag and stores
 * the flying state on the stack through FuelStorage. When flying, it picks exactly one movement
 * mode (swim, glide or hover); each mode changes the player's velocity and spawns particles only
 * on a class_3218 level. The mode also chooses which Stats interval gates work, so fuel use and
 * sound follow the active mode. The tooltip reads the same maxHeight function as hover, so both
 * report the same limit.
 */
package net.garlario.createstuffadditions.item.armor;

import java.util.List;
import java.util.function.ToDoubleFunction;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModParticleTypes;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1657;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

/**
 * Shared jetpack behaviour: flight, sneak/water mechanics, trail particles and the functional
 * tooltip. Variants are tuned by a {@link Stats} block.
 */
public abstract class JetpackItem extends FuelableChestplateItem {

	/** Per-tick tuning for one jetpack variant (plain data instead of overridden hooks). */
	public record Stats(ToDoubleFunction<CreateSaModVariables.MapVariables> speed, ToDoubleFunction<CreateSaModVariables.MapVariables> maxHeight, int swimInterval, int glideInterval, int hoverInterval,
						double glideCapHorizontal, double glideCapVertical, double glideLookY, double hoverLiftLimit,
						double hoverLift, double fallBrake, class_2960 sound, float soundVolume, float soundPitch) {
	}

	/** Player custom-data boolean; true while the player wants to fly. */
	public static final String FLYING_KEY = "CsaFlying";

	/**
	 * Used by every movement mode and the tooltip; speed and maxHeight are evaluated against the
	 * level's MapVariables on each call, so changed world values apply without rebuilding the
	 * item.
	 */
	protected final Stats stats;

	protected JetpackItem(class_1741 material, class_1792.class_1793 properties, FuelType fuelType, String descKey, boolean makesPiglinsNeutral, Stats stats) {
		super(material, properties, fuelType, descKey, makesPiglinsNeutral);
		this.stats = stats;
	}

	/**
	 * A request alone does not make the player fly; tickWorn also requires fuel before the stored
	 * flying state becomes true.
	 */
	public static boolean wantsToFly(class_1657 player) {
		return player.getCustomData().method_10577(FLYING_KEY);
	}

	@Override
	protected void tickWorn(class_1799 stack, class_1937 level, class_1657 player) {
		// Returning here skips setFlying, so the flying state stored on the stack stays as it was
		// on the last processed tick.
		if (player.method_7325()) return;

		boolean fueled = hasFuel(stack);
		boolean flying = fueled && wantsToFly(player);
		// Written on both fueled and unfueled ticks, so running out of fuel clears the stored
		// flying state at once, even while the player still asks to fly.
		FuelStorage.setFlying(stack, flying);
		if (!fueled) return;

		if (flying) {
			CreateSaModVariables.MapVariables vars = CreateSaModVariables.MapVariables.get(level);
			double speed = stats.speed().applyAsDouble(vars);
			int interval;

			// The method_5681 check wins over method_6128, and hover is the fallback, so only one
			// mode's movement runs per tick.
			if (player.method_5681()) {
				swim(level, player, speed);
				interval = stats.swimInterval();
			} else if (player.method_6128()) {
				glide(level, player, speed);
				interval = stats.glideInterval();
			} else {
				hover(stack, level, player, vars, speed);
				interval = stats.hoverInterval();
			}
			// Fuel use and sound happen only on ticks that isWorkTick accepts for this mode's
			// interval, so each mode can consume fuel at its own rate.
			if (isWorkTick(player, interval))
				work(stack, level, player, stats.sound(), stats.soundVolume(), stats.soundPitch());
		}

		// Runs for every fueled wearer after any movement, including when flying is false.
		onFueledTick(stack, level, player, flying);
	}

	/** Extra per-tick behaviour; called for every fueled jetpack wearer, flying or not. */
	protected void onFueledTick(class_1799 stack, class_1937 level, class_1657 player, boolean flying) {
	}

	protected void swim(class_1937 level, class_1657 player, double speed) {
		if (level instanceof class_3218 serverLevel) swimParticles(serverLevel, player);
		class_243 look = player.method_5720();
		// Adds 1.3 times speed along the full 3D look vector, so thrust can also push up or down;
		// e.g. speed 0.1 looking straight along one axis adds 0.13 per tick on that axis.
		player.method_18799(player.method_18798().method_1019(look.method_1021(speed * 1.3)));
	}

	protected void glide(class_1937 level, class_1657 player, double speed) {
		if (level instanceof class_3218 serverLevel) glideParticles(serverLevel, player);

		class_243 look = player.method_5720();
		class_243 velocity = player.method_18798();
		double dx = velocity.field_1352, dy = velocity.field_1351, dz = velocity.field_1350;
		double horizontalFactor = glideHorizontalFactor(player);

		// Each axis gets thrust only while its magnitude is below the cap, which bounds glide
		// speed. For example, with glideCapHorizontal 1.0, a dx of 1.2 gains nothing, while a dz
		// of 0.4 still gains look.z * speed * 0.6. The vertical axis uses glideVerticalFactor and
		// not speed.
		if (Math.abs(dx) < stats.glideCapHorizontal()) dx += look.field_1352 * speed * horizontalFactor;
		if (Math.abs(dy) < stats.glideCapVertical()) dy += look.field_1351 * glideVerticalFactor(player);
		if (Math.abs(dz) < stats.glideCapHorizontal()) dz += look.field_1350 * speed * horizontalFactor;

		player.method_18800(dx, dy, dz);
	}

	/** Forward-thrust scale applied to the horizontal axes while gliding. */
	protected double glideHorizontalFactor(class_1657 player) {
		return 0.6;
	}

	/** Vertical scale applied to the look vector while gliding. */
	protected double glideVerticalFactor(class_1657 player) {
		return stats.glideLookY();
	}

	protected void hover(class_1799 stack, class_1937 level, class_1657 player, CreateSaModVariables.MapVariables vars, double speed) {
		// Lift is allowed if the enchantment lifts the limit, or if isWithinHeight finds a block
		// below. The cast truncates, so a maxHeight of 6.9 scans 6 blocks.
		boolean withinHeight = ignoresHeightLimit(stack, level, vars)
				|| isWithinHeight(level, player, (int) stats.maxHeight().applyAsDouble(vars));

		// Zeroed on every hover tick, even above the height limit where only the fall brake
		// applies.
		player.field_6017 = 0;
		class_243 velocity = player.method_18798();
		double dx = velocity.field_1352, dy = velocity.field_1351, dz = velocity.field_1350;

		if (withinHeight) {
			// While method_5715 holds, vertical speed is damped toward zero. Within ±0.15 it snaps
			// to 0; otherwise it moves 0.1 toward 0, e.g. dy -0.4 becomes -0.3.
			if (player.method_5715()) {
				if (dy > -0.15 && dy < 0.15) dy = 0;
				else dy += dy > 0 ? -0.1 : 0.1;
			} else if (dy <= stats.hoverLiftLimit()) {
				// Lift is added only while dy is at or below hoverLiftLimit, so climbing speed
				// stops growing once one more step would pass that limit.
				dy += stats.hoverLift();
			}
		} else if (dy <= -0.2) {
			// Above the limit no lift is added; only a dy of -0.2 or lower is adjusted by
			// fallBrake, and slower motion is left unchanged.
			dy += stats.fallBrake();
		}
		player.method_18800(dx, dy, dz);

		// Horizontal sprint thrust is added on top of the velocity just set above.
		if (player.method_5624()) sprint(player, speed);
		if (level instanceof class_3218 serverLevel) hoverParticles(serverLevel, player, player.method_5799());
	}

	protected void sprint(class_1657 player, double speed) {
		class_243 look = player.method_5720();
		// Uses only the x and z of the unnormalised look vector, so looking steeply up or down
		// gives less forward push.
		player.method_18799(player.method_18798().method_1031(look.field_1352 * speed, 0, look.field_1350 * speed));
	}

	private boolean ignoresHeightLimit(class_1799 stack, class_1937 level, CreateSaModVariables.MapVariables vars) {
		// Needs both the world option and a nonzero ABOVE_THE_CLOUDS level; with the option off,
		// the enchantment does nothing.
		if (!vars.enableAboveCloudEnchant) return false;
		return CreateSaModEnchantments.level(stack, CreateSaModEnchantments.ABOVE_THE_CLOUDS) != 0;
	}

	private static boolean isWithinHeight(class_1937 level, class_1657 player, int maxHeight) {
		// Scans from one block below the player down to maxHeight blocks and returns true at the
		// first block where method_22347 is false. A maxHeight of 0 or less runs no iteration and
		// returns false.
		for (int i = 1; i <= maxHeight; i++)
			if (!level.method_22347(class_2338.method_49637(player.method_23317(), player.method_23318() - i, player.method_23321()))) return true;
		return false;
	}

	/** Airborne trail particle. */
	protected class_2394 trailParticle() {
		return CreateSaModParticleTypes.STEAM_CLOUD.get();
	}

	/** Particles beside the player while swimming. */
	protected void swimParticles(class_3218 level, class_1657 player) {
		sidePair(level, player, class_2398.field_11238);
	}

	/** Particles beside the player while gliding. */
	protected void glideParticles(class_3218 level, class_1657 player) {
		sidePair(level, player, trailParticle());
	}

	/** Particles at the thrusters while hovering (bubbles when in water). */
	protected void hoverParticles(class_3218 level, class_1657 player, boolean inWater) {
		class_2394 particle = inWater ? class_2398.field_11238 : trailParticle();
		backPoint(level, player, particle, 0.4, 40, 1, 0, 0);
		backPoint(level, player, particle, 0.4, -40, 1, 0, 0);
	}

	/** One particle at each side of the player's body. */
	protected static void sidePair(class_3218 level, class_1657 player, class_2394 particle) {
		double angle = Math.toRadians(player.method_36454());
		// The two particles sit 0.6 up, mirrored through the player; e.g. an angle of 0 gives
		// offsets of ±0.3 on x and 0 on z.
		double sideX = 0.3 * Math.cos(angle);
		double sideZ = 0.3 * Math.sin(angle);
		level.method_14199(particle, player.method_23317() + sideX, player.method_23318() + 0.6, player.method_23321() + sideZ, 1, 0, 0, 0, 0);
		level.method_14199(particle, player.method_23317() - sideX, player.method_23318() + 0.6, player.method_23321() - sideZ, 1, 0, 0, 0, 0);
	}

	/** A particle burst offset from the player's back at {@code rotOffset} degrees. */
	protected static void backPoint(class_3218 level, class_1657 player, class_2394 particle, double radius, double rotOffset, int count, double spreadXZ, double spreadY) {
		// Negates the rotation plus rotOffset in radians and steps radius away from the player at
		// 0.4 of its height. For example, a rotation of 0 with rotOffset 0 leaves x as is and
		// moves z back by radius. The ±40 offsets from hoverParticles mirror each other.
		double radians = -(player.field_6283 + rotOffset) * Math.PI / 180D;
		level.method_14199(particle, player.method_23317() - radius * Math.sin(radians), player.method_23318() + player.method_17682() * 0.4, player.method_23321() - radius * Math.cos(radians), count, spreadXZ, spreadY, spreadXZ, 0);
	}

	// Tooltip
	@Override
	protected boolean hasControlSection() {
		return true;
	}

	@Override
	protected void appendControlLines(@Nullable class_1937 level, List<class_2561> list) {
		// With no level the height shows as 0, since MapVariables needs a level; otherwise it is
		// rounded, so 6.5 shows as 7.
		long height = level == null ? 0 : Math.round(stats.maxHeight().applyAsDouble(CreateSaModVariables.MapVariables.get(level)));
		list.add(class_2561.method_43471("item_desc.jetpack.spaceinair"));
		// desc2 is turned into plain text first, and each '%' in it is replaced with the height
		// before wrapping.
		list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.jetpack.desc2").getString().replace("%", String.valueOf(height)), 1));
		list.add(class_2561.method_43471("item_desc.jetpack.spacesneak"));
		list.addAll(wrap("item_desc.jetpack.desc3", 1));
		list.add(class_2561.method_43471("item_desc.jetpack.spacewater"));
		list.addAll(wrap("item_desc.jetpack.desc4", 1));
	}
}
