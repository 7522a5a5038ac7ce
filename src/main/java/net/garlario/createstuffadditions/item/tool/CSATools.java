/*
 * Builds tool items of five kinds whose attributes for one slot and extra effects are set by the
 * caller rather than by their base classes. create turns damage, speed and optional reach into one
 * immutable attribute multimap, then picks the nested class for the Kind and hands it the tier,
 * fresh default properties, the behaviour and that map. Each nested class returns the map from
 * method_7844 for slot class_1304.field_6173 and defers to its base for every other slot. Each one
 * also runs its ToolBehaviour after the base's mining, hit and tooltip logic. The damage and speed
 * modifiers reuse UUIDs read from class_1792 through VanillaIds.
 */
package net.garlario.createstuffadditions.item.tool;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public final class CSATools {

	private CSATools() {}

	/**
	 * Adding a constant here stops create from compiling until a case is added, since its switch
	 * expression has no default.
	 */
	public enum Kind { PICKAXE, AXE, SHOVEL, HOE, SWORD }

	private static final UUID BASE_ATTACK_DAMAGE = VanillaIds.DAMAGE;
	private static final UUID BASE_ATTACK_SPEED = VanillaIds.SPEED;
	/**
	 * Every reach modifier built by attributes carries this same fixed id.
	 */
	private static final UUID REACH_UUID = UUID.fromString("5D6F0BA2-1186-46AC-B896-C61C5CEE99CC");

	/**
	 * Each call makes its own properties object and attribute map, so no two created items share
	 * either; behaviour supplies the mining, hit, tooltip and foil extras.
	 */
	public static class_1792 create(Kind kind, class_1832 tier, float attackDamage, float attackSpeed,
							  double reach, ToolBehaviour behaviour) {
		class_1792.class_1793 props = new class_1792.class_1793();
		// Built once here; the item then returns this same instance on every method_7844 call for
		// field_6173.
		Multimap<class_1320, class_1322> attrs = attributes(tier, attackDamage, attackSpeed, reach);
		return switch (kind) {
			case PICKAXE -> new Pickaxe(tier, props, behaviour, attrs);
			case AXE -> new Axe(tier, props, behaviour, attrs);
			case SHOVEL -> new Shovel(tier, props, behaviour, attrs);
			case HOE -> new Hoe(tier, props, behaviour, attrs);
			case SWORD -> new Sword(tier, props, behaviour, attrs);
		};
	}

	/**
	 * Short form for tools without reach or extras: reach 0.0D makes attributes skip the reach
	 * entry, and NONE leaves every hook a no-op.
	 */
	public static class_1792 create(Kind kind, class_1832 tier, float attackDamage, float attackSpeed) {
		return create(kind, tier, attackDamage, attackSpeed, 0.0D, ToolBehaviour.NONE);
	}

	private static Multimap<class_1320, class_1322> attributes(class_1832 tier,
			float attackDamage, float attackSpeed, double reach) {
		var builder = ImmutableMultimap.<class_1320, class_1322>builder();
		// Only exactly 0.0D is skipped, so a negative reach still becomes a modifier; with 0.0D
		// the map holds just the damage and speed entries.
		if (reach != 0.0D) {
			builder.put(ReachEntityAttributes.REACH,
				new class_1322(REACH_UUID, "Tool modifier", reach, class_1322.class_1323.field_6328));
		}
		// Damage is the caller's value plus tier.method_8028(); with a CSAToolTier that adds 0.0F,
		// so create(SWORD, BRASS, 5.0F, -2.4F) yields a 5.0 damage and a -2.4 speed modifier.
		builder.put(class_5134.field_23721,
			new class_1322(BASE_ATTACK_DAMAGE, "Tool modifier",
				attackDamage + tier.method_8028(), class_1322.class_1323.field_6328));
		builder.put(class_5134.field_23723,
			new class_1322(BASE_ATTACK_SPEED, "Tool modifier",
				attackSpeed, class_1322.class_1323.field_6328));
		return builder.build();
	}

	/**
	 * Axe, Shovel, Hoe and Sword below repeat these same overrides over their own base classes, so
	 * a change to one has to be copied to all five to keep them alike.
	 */
	public static class Pickaxe extends class_1810 {
		private final ToolBehaviour behaviour;
		private final Multimap<class_1320, class_1322> attrs;

		Pickaxe(class_1832 tier, class_1792.class_1793 props, ToolBehaviour behaviour,
				Multimap<class_1320, class_1322> attrs) {
			// For slot field_6173 the base's attribute result is never returned, since method_7844
			// returns attrs instead; other slots still get the base's result.
			super(tier, 0, 0, props);
			this.behaviour = behaviour;
			this.attrs = attrs;
		}

		@Override
		public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
			return slot == class_1304.field_6173 ? attrs : super.method_7844(slot);
		}

		@Override
		public boolean method_7879(class_1799 stack, class_1937 level, class_2680 state, class_2338 pos, class_1309 miner) {
			// The base result is kept and returned unchanged, so the behaviour hook runs after the
			// base logic on every call, whatever that result is, and cannot alter it.
			boolean result = super.method_7879(stack, level, state, pos, miner);
			behaviour.onMineBlock(stack, level, pos, miner);
			return result;
		}

		@Override
		public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
			// Same order for hits: base first, then onHurtEnemy, with the base's result returned.
			boolean result = super.method_7873(stack, target, attacker);
			behaviour.onHurtEnemy(stack, target, attacker);
			return result;
		}

		@Override
		public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel,
									List<class_2561> list, class_1836 flag) {
			super.method_7851(stack, tooltipLevel, list, flag);
			// The behaviour receives the list only after the base has filled it.
			behaviour.appendTooltip(stack, list);
		}

		@Override
		public boolean method_7886(class_1799 stack) {
			// Short-circuit: a true isFoil skips the base check entirely, so EXPERIENCE tools
			// return true whatever the base would say.
			return behaviour.isFoil(stack) || super.method_7886(stack);
		}
	}

	public static class Axe extends class_1743 {
		private final ToolBehaviour behaviour;
		private final Multimap<class_1320, class_1322> attrs;

		Axe(class_1832 tier, class_1792.class_1793 props, ToolBehaviour behaviour,
			Multimap<class_1320, class_1322> attrs) {
			super(tier, 0, 0, props);
			this.behaviour = behaviour;
			this.attrs = attrs;
		}

		@Override
		public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
			return slot == class_1304.field_6173 ? attrs : super.method_7844(slot);
		}

		@Override
		public boolean method_7879(class_1799 stack, class_1937 level, class_2680 state, class_2338 pos, class_1309 miner) {
			boolean result = super.method_7879(stack, level, state, pos, miner);
			behaviour.onMineBlock(stack, level, pos, miner);
			return result;
		}

		@Override
		public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
			boolean result = super.method_7873(stack, target, attacker);
			behaviour.onHurtEnemy(stack, target, attacker);
			return result;
		}

		@Override
		public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel,
									List<class_2561> list, class_1836 flag) {
			super.method_7851(stack, tooltipLevel, list, flag);
			behaviour.appendTooltip(stack, list);
		}

		@Override
		public boolean method_7886(class_1799 stack) {
			return behaviour.isFoil(stack) || super.method_7886(stack);
		}
	}

	public static class Shovel extends class_1821 {
		private final ToolBehaviour behaviour;
		private final Multimap<class_1320, class_1322> attrs;

		Shovel(class_1832 tier, class_1792.class_1793 props, ToolBehaviour behaviour,
			Multimap<class_1320, class_1322> attrs) {
			super(tier, 0, 0, props);
			this.behaviour = behaviour;
			this.attrs = attrs;
		}

		@Override
		public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
			return slot == class_1304.field_6173 ? attrs : super.method_7844(slot);
		}

		@Override
		public boolean method_7879(class_1799 stack, class_1937 level, class_2680 state, class_2338 pos, class_1309 miner) {
			boolean result = super.method_7879(stack, level, state, pos, miner);
			behaviour.onMineBlock(stack, level, pos, miner);
			return result;
		}

		@Override
		public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
			boolean result = super.method_7873(stack, target, attacker);
			behaviour.onHurtEnemy(stack, target, attacker);
			return result;
		}

		@Override
		public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel,
									List<class_2561> list, class_1836 flag) {
			super.method_7851(stack, tooltipLevel, list, flag);
			behaviour.appendTooltip(stack, list);
		}

		@Override
		public boolean method_7886(class_1799 stack) {
			return behaviour.isFoil(stack) || super.method_7886(stack);
		}
	}

	public static class Hoe extends class_1794 {
		private final ToolBehaviour behaviour;
		private final Multimap<class_1320, class_1322> attrs;

		Hoe(class_1832 tier, class_1792.class_1793 props, ToolBehaviour behaviour,
			Multimap<class_1320, class_1322> attrs) {
			super(tier, 0, 0, props);
			this.behaviour = behaviour;
			this.attrs = attrs;
		}

		@Override
		public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
			return slot == class_1304.field_6173 ? attrs : super.method_7844(slot);
		}

		@Override
		public boolean method_7879(class_1799 stack, class_1937 level, class_2680 state, class_2338 pos, class_1309 miner) {
			boolean result = super.method_7879(stack, level, state, pos, miner);
			behaviour.onMineBlock(stack, level, pos, miner);
			return result;
		}

		@Override
		public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
			boolean result = super.method_7873(stack, target, attacker);
			behaviour.onHurtEnemy(stack, target, attacker);
			return result;
		}

		@Override
		public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel,
									List<class_2561> list, class_1836 flag) {
			super.method_7851(stack, tooltipLevel, list, flag);
			behaviour.appendTooltip(stack, list);
		}

		@Override
		public boolean method_7886(class_1799 stack) {
			return behaviour.isFoil(stack) || super.method_7886(stack);
		}
	}

	/**
	 * Swords also forward method_7879 to their behaviour, so BLAZING_CLEAVER's mine hook runs on
	 * each call here as it would on a pickaxe.
	 */
	public static class Sword extends class_1829 {
		private final ToolBehaviour behaviour;
		private final Multimap<class_1320, class_1322> attrs;

		Sword(class_1832 tier, class_1792.class_1793 props, ToolBehaviour behaviour,
			Multimap<class_1320, class_1322> attrs) {
			super(tier, 0, 0, props);
			this.behaviour = behaviour;
			this.attrs = attrs;
		}

		@Override
		public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
			return slot == class_1304.field_6173 ? attrs : super.method_7844(slot);
		}

		@Override
		public boolean method_7879(class_1799 stack, class_1937 level, class_2680 state, class_2338 pos, class_1309 miner) {
			boolean result = super.method_7879(stack, level, state, pos, miner);
			behaviour.onMineBlock(stack, level, pos, miner);
			return result;
		}

		@Override
		public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
			boolean result = super.method_7873(stack, target, attacker);
			behaviour.onHurtEnemy(stack, target, attacker);
			return result;
		}

		@Override
		public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel,
									List<class_2561> list, class_1836 flag) {
			super.method_7851(stack, tooltipLevel, list, flag);
			behaviour.appendTooltip(stack, list);
		}

		@Override
		public boolean method_7886(class_1799 stack) {
			return behaviour.isFoil(stack) || super.method_7886(stack);
		}
	}

	// Subclass only to reach the protected vanilla attack modifier UUIDs.
	private static final class VanillaIds extends class_1792 {
		/**
		 * Static fields inherited from class_1792 are readable here; CSATools copies them into its
		 * own constants when it initialises, with no VanillaIds instance needed.
		 */
		static final UUID DAMAGE = field_8006;
		static final UUID SPEED = field_8001;
		/**
		 * Exists only to satisfy the base constructor; the shown code never creates an instance.
		 */
		private VanillaIds() { super(new class_1792.class_1793()); }
	}
}
