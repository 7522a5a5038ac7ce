/*
 * Declares every create_sa item as a static RegistryEntry, through small helpers that pass a name
 * and an item supplier to RegistryEntry.register. Fields initialize in textual order, so
 * registration follows the order of this class. init has an empty body, so calling it does nothing
 * but trigger that initialization. The groups cover crafting items, jetpack and exoskeleton
 * chestplates, the back-slot jetpack, water and lava tanks, gadgets, armor sets and tool sets;
 * within a set, pieces differ only in the numbers passed to armor and tool.
 */
package net.garlario.createstuffadditions.init;

import java.util.function.Supplier;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.AndesiteExoskeletonItem;
import net.garlario.createstuffadditions.item.AndesiteJetpackItem;
import net.garlario.createstuffadditions.item.BlockPickerItem;
import net.garlario.createstuffadditions.item.BrassDroneItemItem;
import net.garlario.createstuffadditions.item.BrassExoskeletonItem;
import net.garlario.createstuffadditions.item.BrassJetpackItem;
import net.garlario.createstuffadditions.item.ChainsItem;
import net.garlario.createstuffadditions.item.CopperExoskeletonItem;
import net.garlario.createstuffadditions.item.CopperJetpackItem;
import net.garlario.createstuffadditions.item.CopperMagnetItem;
import net.garlario.createstuffadditions.item.CreativeFillingTankItem;
import net.garlario.createstuffadditions.item.CuriosJetpackItem;
import net.garlario.createstuffadditions.item.DroneControllerItem;
import net.garlario.createstuffadditions.item.FlamethrowerItem;
import net.garlario.createstuffadditions.item.GrapplinWhiskItem;
import net.garlario.createstuffadditions.item.NetheriteExoskeletonItem;
import net.garlario.createstuffadditions.item.NetheriteJetpackItem;
import net.garlario.createstuffadditions.item.PortableDrillItem;
import net.garlario.createstuffadditions.item.armor.CSAArmorItem;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.tank.FluidTankItem;
import net.garlario.createstuffadditions.item.tool.CSATools;
import net.garlario.createstuffadditions.item.tool.CSATools.Kind;
import net.garlario.createstuffadditions.item.tool.CSAToolTier;
import net.garlario.createstuffadditions.item.tool.ToolBehaviour;
import net.garlario.createstuffadditions.logic.armor.SlimeArmor;
import net.garlario.createstuffadditions.logic.gadget.HeapOfExperience;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_7923;

/**
 * Every create_sa item, registered when init() loads this class. Each id is the field name in
 * lower case.
 */
public class CreateSaModItems {
	// Engines, drone components and the zinc handle are plain crafting items.
	public static final RegistryEntry<class_1792> STEAM_ENGINE = plain("steam_engine");
	public static final RegistryEntry<class_1792> HEAT_ENGINE = plain("heat_engine");
	public static final RegistryEntry<class_1792> HYDRAULIC_ENGINE = plain("hydraulic_engine");
	public static final RegistryEntry<class_1792> BRASS_DRILL_HEAD = plain("brass_drill_head");
	public static final RegistryEntry<class_1792> FAN_COMPONENT = plain("fan_component");
	public static final RegistryEntry<class_1792> VAULT_COMPONENT = plain("vault_component");
	public static final RegistryEntry<class_1792> ZINC_HANDLE = plain("zinc_handle");

	/**
	 * The chestplates use their item classes' no-argument constructors; each material has a
	 * jetpack and an exoskeleton variant.
	 */
	public static final RegistryEntry<class_1792> BRASS_JETPACK_CHESTPLATE = register("brass_jetpack_chestplate", BrassJetpackItem::new);
	public static final RegistryEntry<class_1792> ANDESITE_JETPACK_CHESTPLATE = register("andesite_jetpack_chestplate", AndesiteJetpackItem::new);
	public static final RegistryEntry<class_1792> COPPER_JETPACK_CHESTPLATE = register("copper_jetpack_chestplate", CopperJetpackItem::new);
	public static final RegistryEntry<class_1792> NETHERITE_JETPACK_CHESTPLATE = register("netherite_jetpack_chestplate", NetheriteJetpackItem::new);
	public static final RegistryEntry<class_1792> BRASS_EXOSKELETON_CHESTPLATE = register("brass_exoskeleton_chestplate", BrassExoskeletonItem::new);
	public static final RegistryEntry<class_1792> ANDESITE_EXOSKELETON_CHESTPLATE = register("andesite_exoskeleton_chestplate", AndesiteExoskeletonItem::new);
	public static final RegistryEntry<class_1792> COPPER_EXOSKELETON_CHESTPLATE = register("copper_exoskeleton_chestplate", CopperExoskeletonItem::new);
	public static final RegistryEntry<class_1792> NETHERITE_EXOSKELETON_CHESTPLATE = register("netherite_exoskeleton_chestplate", NetheriteExoskeletonItem::new);
	/**
	 * This is the item that BackSlot registers as an accessory and gives a back-slot renderer.
	 */
	public static final RegistryEntry<class_1792> CURIOS_JETPACK = register("curios_jetpack", CuriosJetpackItem::new);

	/**
	 * Filling tanks carry WATER and fueling tanks LAVA, each in three sizes; only the resource and
	 * the size differ among the six.
	 */
	public static final RegistryEntry<class_1792> SMALL_FILLING_TANK = register("small_filling_tank", () -> new FluidTankItem(FuelType.Resource.WATER, FluidTankItem.Size.SMALL));
	public static final RegistryEntry<class_1792> MEDIUM_FILLING_TANK = register("medium_filling_tank", () -> new FluidTankItem(FuelType.Resource.WATER, FluidTankItem.Size.MEDIUM));
	public static final RegistryEntry<class_1792> LARGE_FILLING_TANK = register("large_filling_tank", () -> new FluidTankItem(FuelType.Resource.WATER, FluidTankItem.Size.LARGE));
	public static final RegistryEntry<class_1792> SMALL_FUELING_TANK = register("small_fueling_tank", () -> new FluidTankItem(FuelType.Resource.LAVA, FluidTankItem.Size.SMALL));
	public static final RegistryEntry<class_1792> MEDIUM_FUELING_TANK = register("medium_fueling_tank", () -> new FluidTankItem(FuelType.Resource.LAVA, FluidTankItem.Size.MEDIUM));
	public static final RegistryEntry<class_1792> LARGE_FUELING_TANK = register("large_fueling_tank", () -> new FluidTankItem(FuelType.Resource.LAVA, FluidTankItem.Size.LARGE));
	/**
	 * The creative tank has its own class rather than a FluidTankItem with a resource and a size.
	 */
	public static final RegistryEntry<class_1792> CREATIVE_FILLING_TANK = register("creative_filling_tank", CreativeFillingTankItem::new);

	public static final RegistryEntry<class_1792> DRONE_CONTROLLER = register("drone_controller", DroneControllerItem::new);
	public static final RegistryEntry<class_1792> BRASS_DRONE_ITEM = register("brass_drone_item", BrassDroneItemItem::new);
	public static final RegistryEntry<class_1792> COPPER_MAGNET = register("copper_magnet", CopperMagnetItem::new);
	public static final RegistryEntry<class_1792> CHAINS = register("chains", ChainsItem::new);
	public static final RegistryEntry<class_1792> FLAMETHROWER = register("flamethrower", FlamethrowerItem::new);
	public static final RegistryEntry<class_1792> PORTABLE_DRILL = register("portable_drill", PortableDrillItem::new);
	public static final RegistryEntry<class_1792> GRAPPLIN_WHISK = register("grapplin_whisk", GrapplinWhiskItem::new);
	public static final RegistryEntry<class_1792> BLOCK_PICKER = register("block_picker", BlockPickerItem::new);
	/**
	 * The block is read from CreateSaModBlocks only when this supplier runs, so that block's entry
	 * must be resolvable by then.
	 */
	public static final RegistryEntry<class_1792> BRASS_CUBE = register("brass_cube", () -> new class_1747(CreateSaModBlocks.BRASS_CUBE.get(), new class_1792.class_1793()));
	/** Using it drops its experience (HeapOfExperience). */
	public static final RegistryEntry<class_1792> HEAP_OF_EXPERIENCE = register("heap_of_experience", () -> new class_1792(new class_1792.class_1793()) {
		@Override
		public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
			// onUse receives the stack in whichever hand was used, main or off hand.
			HeapOfExperience.onUse(level, player, player.method_5998(hand));
			// The hand is read again after onUse, so if onUse replaced the held stack, the new one
			// is returned; the level's client flag is the result's second argument.
			return class_1271.method_29237(player.method_5998(hand), level.method_8608());
		}
	});

	/**
	 * Armor durability multipliers are 15 for brass, 13 for zinc, 11 for copper and 10 for slime;
	 * the last flag is true only for the brass pieces.
	 */
	public static final RegistryEntry<class_1792> BRASS_HELMET = armor("brass_helmet", CSAArmorMaterials.BRASS, class_1738.class_8051.field_41934, 15, true);
	public static final RegistryEntry<class_1792> BRASS_CHESTPLATE = armor("brass_chestplate", CSAArmorMaterials.BRASS, class_1738.class_8051.field_41935, 15, true);
	public static final RegistryEntry<class_1792> BRASS_LEGGINGS = armor("brass_leggings", CSAArmorMaterials.BRASS, class_1738.class_8051.field_41936, 15, true);
	public static final RegistryEntry<class_1792> BRASS_BOOTS = armor("brass_boots", CSAArmorMaterials.BRASS, class_1738.class_8051.field_41937, 15, true);
	public static final RegistryEntry<class_1792> ZINC_HELMET = armor("zinc_helmet", CSAArmorMaterials.ZINC, class_1738.class_8051.field_41934, 13, false);
	public static final RegistryEntry<class_1792> ZINC_CHESTPLATE = armor("zinc_chestplate", CSAArmorMaterials.ZINC, class_1738.class_8051.field_41935, 13, false);
	public static final RegistryEntry<class_1792> ZINC_LEGGINGS = armor("zinc_leggings", CSAArmorMaterials.ZINC, class_1738.class_8051.field_41936, 13, false);
	public static final RegistryEntry<class_1792> ZINC_BOOTS = armor("zinc_boots", CSAArmorMaterials.ZINC, class_1738.class_8051.field_41937, 13, false);
	/**
	 * Copper is the last set built through the armor helper; every piece of a set shares its
	 * material and multiplier and differs only in its slot type.
	 */
	public static final RegistryEntry<class_1792> COPPER_HELMET = armor("copper_helmet", CSAArmorMaterials.COPPER, class_1738.class_8051.field_41934, 11, false);
	public static final RegistryEntry<class_1792> COPPER_CHESTPLATE = armor("copper_chestplate", CSAArmorMaterials.COPPER, class_1738.class_8051.field_41935, 11, false);
	public static final RegistryEntry<class_1792> COPPER_LEGGINGS = armor("copper_leggings", CSAArmorMaterials.COPPER, class_1738.class_8051.field_41936, 11, false);
	public static final RegistryEntry<class_1792> COPPER_BOOTS = armor("copper_boots", CSAArmorMaterials.COPPER, class_1738.class_8051.field_41937, 11, false);
	/**
	 * Slime pieces use the longer CSAArmorItem constructor, which adds a tooltip key and a
	 * per-tick handler from SlimeArmor; slime has only a helmet and boots.
	 */
	public static final RegistryEntry<class_1792> SLIME_HELMET = register("slime_helmet", () -> new CSAArmorItem(() -> CSAArmorMaterials.SLIME, class_1738.class_8051.field_41934, 10, false, "item_desc.slime_helmet.desc", SlimeArmor::onHelmetTick));
	public static final RegistryEntry<class_1792> SLIME_BOOTS = register("slime_boots", () -> new CSAArmorItem(() -> CSAArmorMaterials.SLIME, class_1738.class_8051.field_41937, 10, false, "item_desc.slime_boots.desc", SlimeArmor::onBootsTick));

	// Attack damage and speed are the modifiers themselves, since CSAToolTier adds no damage.
	public static final RegistryEntry<class_1792> BRASS_PICKAXE = tool("brass_pickaxe", Kind.PICKAXE, CSAToolTier.BRASS, 4f, -2.8f);
	public static final RegistryEntry<class_1792> BRASS_AXE = tool("brass_axe", Kind.AXE, CSAToolTier.BRASS, 8f, -3.0f);
	/**
	 * Example: the brass sword passes 6 and -2.4 straight through as its damage and speed
	 * modifiers.
	 */
	public static final RegistryEntry<class_1792> BRASS_SWORD = tool("brass_sword", Kind.SWORD, CSAToolTier.BRASS, 6f, -2.4f);
	public static final RegistryEntry<class_1792> BRASS_SHOVEL = tool("brass_shovel", Kind.SHOVEL, CSAToolTier.BRASS, 4.5f, -3.0f);
	/**
	 * Hoes pass 0 damage; their speed is 0 for brass and copper but -1.0 for zinc.
	 */
	public static final RegistryEntry<class_1792> BRASS_HOE = tool("brass_hoe", Kind.HOE, CSAToolTier.BRASS, 0f, 0f);
	/**
	 * Zinc and copper tools share the same numbers for pickaxe, axe, sword and shovel: 3, 8, 5 and
	 * 3.5 damage.
	 */
	public static final RegistryEntry<class_1792> ZINC_PICKAXE = tool("zinc_pickaxe", Kind.PICKAXE, CSAToolTier.ZINC, 3f, -2.8f);
	public static final RegistryEntry<class_1792> ZINC_AXE = tool("zinc_axe", Kind.AXE, CSAToolTier.ZINC, 8f, -3.1f);
	public static final RegistryEntry<class_1792> ZINC_SWORD = tool("zinc_sword", Kind.SWORD, CSAToolTier.ZINC, 5f, -2.4f);
	public static final RegistryEntry<class_1792> ZINC_SHOVEL = tool("zinc_shovel", Kind.SHOVEL, CSAToolTier.ZINC, 3.5f, -3.0f);
	public static final RegistryEntry<class_1792> ZINC_HOE = tool("zinc_hoe", Kind.HOE, CSAToolTier.ZINC, 0f, -1.0f);
	public static final RegistryEntry<class_1792> COPPER_PICKAXE = tool("copper_pickaxe", Kind.PICKAXE, CSAToolTier.COPPER, 3f, -2.8f);
	public static final RegistryEntry<class_1792> COPPER_AXE = tool("copper_axe", Kind.AXE, CSAToolTier.COPPER, 8f, -3.1f);
	public static final RegistryEntry<class_1792> COPPER_SWORD = tool("copper_sword", Kind.SWORD, CSAToolTier.COPPER, 5f, -2.4f);
	public static final RegistryEntry<class_1792> COPPER_SHOVEL = tool("copper_shovel", Kind.SHOVEL, CSAToolTier.COPPER, 3.5f, -3.0f);
	/**
	 * The copper hoe uses the separate COPPER_HOE tier, not COPPER like the other copper tools.
	 */
	public static final RegistryEntry<class_1792> COPPER_HOE = tool("copper_hoe", Kind.HOE, CSAToolTier.COPPER_HOE, 0f, 0f);
	/**
	 * Rose quartz has no hoe, and its four tools repeat the brass numbers exactly.
	 */
	public static final RegistryEntry<class_1792> ROSE_QUARTZ_PICKAXE = tool("rose_quartz_pickaxe", Kind.PICKAXE, CSAToolTier.ROSE_QUARTZ, 4f, -2.8f);
	public static final RegistryEntry<class_1792> ROSE_QUARTZ_SHOVEL = tool("rose_quartz_shovel", Kind.SHOVEL, CSAToolTier.ROSE_QUARTZ, 4.5f, -3.0f);
	public static final RegistryEntry<class_1792> ROSE_QUARTZ_AXE = tool("rose_quartz_axe", Kind.AXE, CSAToolTier.ROSE_QUARTZ, 8f, -3.0f);
	public static final RegistryEntry<class_1792> ROSE_QUARTZ_SWORD = tool("rose_quartz_sword", Kind.SWORD, CSAToolTier.ROSE_QUARTZ, 6f, -2.4f);
	/**
	 * Blazing tools also repeat the brass numbers but go through the six-argument helper, each
	 * with its own behaviour; the cleaver is built as the SWORD kind.
	 */
	public static final RegistryEntry<class_1792> BLAZING_PICKAXE = tool("blazing_pickaxe", Kind.PICKAXE, CSAToolTier.BLAZING, 4f, -2.8f, ToolBehaviour.BLAZING_PICKAXE);
	public static final RegistryEntry<class_1792> BLAZING_SHOVEL = tool("blazing_shovel", Kind.SHOVEL, CSAToolTier.BLAZING, 4.5f, -3.0f, ToolBehaviour.BLAZING_SHOVEL);
	public static final RegistryEntry<class_1792> BLAZING_AXE = tool("blazing_axe", Kind.AXE, CSAToolTier.BLAZING, 8f, -3.0f, ToolBehaviour.BLAZING_AXE);
	public static final RegistryEntry<class_1792> BLAZING_CLEAVER = tool("blazing_cleaver", Kind.SWORD, CSAToolTier.BLAZING, 6f, -2.4f, ToolBehaviour.BLAZING_CLEAVER);
	/**
	 * All four experience tools share ToolBehaviour.EXPERIENCE and repeat the zinc and copper
	 * numbers.
	 */
	public static final RegistryEntry<class_1792> EXPERIENCE_PICKAXE = tool("experience_pickaxe", Kind.PICKAXE, CSAToolTier.EXPERIENCE, 3f, -2.8f, ToolBehaviour.EXPERIENCE);
	public static final RegistryEntry<class_1792> EXPERIENCE_SHOVEL = tool("experience_shovel", Kind.SHOVEL, CSAToolTier.EXPERIENCE, 3.5f, -3.0f, ToolBehaviour.EXPERIENCE);
	public static final RegistryEntry<class_1792> EXPERIENCE_AXE = tool("experience_axe", Kind.AXE, CSAToolTier.EXPERIENCE, 8f, -3.1f, ToolBehaviour.EXPERIENCE);
	public static final RegistryEntry<class_1792> EXPERIENCE_SWORD = tool("experience_sword", Kind.SWORD, CSAToolTier.EXPERIENCE, 5f, -2.4f, ToolBehaviour.EXPERIENCE);

	/**
	 * Class initialization runs once, so a second call does nothing more.
	 */
	public static void init() {}

	private static RegistryEntry<class_1792> register(String name, Supplier<class_1792> item) {
		// Every item goes into the same registry under the given name; the supplier is handed on
		// rather than called here.
		return RegistryEntry.register(class_7923.field_41178, name, item);
	}

	private static RegistryEntry<class_1792> plain(String name) {
		// Default item settings and no subclass, so these items have no behaviour of their own.
		return register(name, () -> new class_1792(new class_1792.class_1793()));
	}

	private static RegistryEntry<class_1792> armor(String name, CSAArmorMaterials material, class_1738.class_8051 type, int durabilityMultiplier, boolean piglinNeutral) {
		// The material is wrapped in a supplier that returns the value captured here, so every
		// piece of a set gets the same material.
		return register(name, () -> new CSAArmorItem(() -> material, type, durabilityMultiplier, piglinNeutral));
	}

	private static RegistryEntry<class_1792> tool(String name, Kind kind, CSAToolTier tier, float attackDamage, float attackSpeed) {
		// Uses the four-argument CSATools.create, so no behaviour is attached.
		return register(name, () -> CSATools.create(kind, tier, attackDamage, attackSpeed));
	}

	private static RegistryEntry<class_1792> tool(String name, Kind kind, CSAToolTier tier, float attackDamage, float attackSpeed, ToolBehaviour behaviour) {
		// Passes 0.0D as the fifth argument, ahead of the behaviour; the five-argument helper
		// above calls the shorter create instead.
		return register(name, () -> CSATools.create(kind, tier, attackDamage, attackSpeed, 0.0D, behaviour));
	}
}
