/*
 * Declares every common config key with its default on one shared builder, then builds SPEC from
 * them. Static fields initialize from top to bottom, so each define runs before SPEC is built; a
 * key declared after SPEC would not be part of it. Values are read through the ConfigValue fields.
 */
package net.garlario.createstuffadditions.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config, the toml file that CreateSaMod registers under config/. Each key and default
 * matches the field of the same name in CreateSaModVariables.MapVariables.
 */
public class CreateSaConfigConfiguration {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	/**
	 * Default heights are 28 for brass and netherite, and 18 for andesite and copper.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> BRASSJETPACKMAXHEIGHT = BUILDER.define("brassJetpackMaxHeight", 28.0);
	public static final ForgeConfigSpec.ConfigValue<Double> ANDESITEJETPACKMAXHEIGHT = BUILDER.define("andesiteJetpackMaxHeight", 18.0);
	public static final ForgeConfigSpec.ConfigValue<Double> COPPERJETPACKMAXHEIGHT = BUILDER.define("copperJetpackMaxHeight", 18.0);
	public static final ForgeConfigSpec.ConfigValue<Double> NETHERITEJETPACKMAXHEIGHT = BUILDER.define("netheriteJetpackMaxHeight", 28.0);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEABOVECLOUDENCHANT = BUILDER.define("enableAboveCloudEnchant", false);
	/**
	 * Speed defaults do not follow the height order: andesite and netherite 0.08, brass 0.06,
	 * copper 0.02.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> BRASSJETPACKSPEED = BUILDER.define("brassJetpackSpeed", 0.06);
	public static final ForgeConfigSpec.ConfigValue<Double> ANDESITEJETPACKSPEED = BUILDER.define("andesiteJetpackSpeed", 0.08);
	public static final ForgeConfigSpec.ConfigValue<Double> COPPERJETPACKSPEED = BUILDER.define("copperJetpackSpeed", 0.02);
	public static final ForgeConfigSpec.ConfigValue<Double> NETHERITEJETPACKSPEED = BUILDER.define("netheriteJetpackSpeed", 0.08);
	public static final ForgeConfigSpec.ConfigValue<Double> GRAPPLINWHISKSPEED = BUILDER.define("grapplinWhiskSpeed", 0.2);
	/** Capacities are in display units; ModCapabilities turns them into mB (times ten). */
	public static final ForgeConfigSpec.ConfigValue<Double> GADGETCAPACITY = BUILDER.define("gadgetCapacity", 1600.0);
	/**
	 * At ten mB per unit, the defaults give 16000 mB for the gadget, and 8000, 16000 and 32000 mB
	 * for the small, medium and large tanks.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> SMALLTANKCAPACITY = BUILDER.define("smallTankCapacity", 800.0);
	public static final ForgeConfigSpec.ConfigValue<Double> MEDIUMTANKCAPACITY = BUILDER.define("mediumTankCapacity", 1600.0);
	public static final ForgeConfigSpec.ConfigValue<Double> LARGETANKCAPACITY = BUILDER.define("largeTankCapacity", 3200.0);
	/**
	 * Each enchant and drone-module switch is a plain boolean; only the above-cloud and
	 * chunk-eater enchants default to off.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEDIGGINGENCHANT = BUILDER.define("enableDiggingEnchant", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEIMPACTENCHANT = BUILDER.define("enableImpactEnchant", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEGRAVITYGUNENCHANT = BUILDER.define("enableGravityGunEnchant", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEHELLFIREENCHANT = BUILDER.define("enableHellfireEnchant", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLECHUNKEATERENCHANT = BUILDER.define("enableChunkEaterEnchant", false);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEDRILLDRONEMODULE = BUILDER.define("enableDrillDroneModule", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEFANDRONEMODULE = BUILDER.define("enableFanDroneModule", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEMAGNETDRONEMODULE = BUILDER.define("enableMagnetDroneModule", true);
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEVAULTDRONEMODULE = BUILDER.define("enableVaultDroneModule", true);
	/**
	 * Keys are read by exact string, and this one starts with a capital M, unlike the rest.
	 * Renaming it, or any other key, leaves a value saved under the old key unread.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> MAGNETMODULEBLOCKLIMITATION = BUILDER.define("MagnetModuleBlockLimitation", false);

	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
