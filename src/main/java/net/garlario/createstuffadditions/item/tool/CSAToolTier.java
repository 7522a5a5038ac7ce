/*
 * Supplies the fixed numbers for seven tool tiers through the class_1832 getters, which CSATools
 * reads when it builds items. Each constant stores its values in constructor order (uses, speed,
 * level, enchantment value, repair supplier), and the getters return them unchanged, except
 * method_8028, which is 0.0F for every constant.
 */
package net.garlario.createstuffadditions.item.tool;

import com.simibubi.create.AllItems;

import java.util.function.Supplier;

import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public enum CSAToolTier implements class_1832 {
	/**
	 * Metal tiers repair from item tags built by tag(), so BRASS repairs with the c:brass_ingots
	 * tag; COPPER_HOE keeps copper's 131 uses and tag but has speed 8.0 and level 3.
	 */
	BRASS(450, 8.0F, 3, 14, () -> class_1856.method_8106(tag("c:brass_ingots"))),
	COPPER(131, 5.0F, 2, 11, () -> class_1856.method_8106(tag("c:copper_ingots"))),
	COPPER_HOE(131, 8.0F, 3, 11, () -> class_1856.method_8106(tag("c:copper_ingots"))),
	ZINC(250, 7.0F, 2, 11, () -> class_1856.method_8106(tag("c:zinc_ingots"))),
	ROSE_QUARTZ(1644, 9.0F, 3, 14, () -> class_1856.method_8101(
		new class_1799(class_1802.field_8695), AllItems.POLISHED_ROSE_QUARTZ.asStack(1))),
	BLAZING(450, 12.0F, 3, 2, () -> class_1856.method_8091(
		new class_1935[]{class_1802.field_8695, class_1802.field_8183})),
	EXPERIENCE(270, 7.0F, 2, 800, () -> class_1856.method_8091(
		new class_1935[]{CreateSaModItems.HEAP_OF_EXPERIENCE.get()}));

	private final int uses;
	private final float speed;
	private final int level;
	private final int enchantmentValue;
	/**
	 * Called anew on each method_8023 call, so every call builds a fresh ingredient and the item
	 * lookups inside run then, not when the enum loads.
	 */
	private final Supplier<class_1856> repair;

	CSAToolTier(int uses, float speed, int level, int enchantmentValue,
				Supplier<class_1856> repair) {
		this.uses = uses;
		this.speed = speed;
		this.level = level;
		this.enchantmentValue = enchantmentValue;
		this.repair = repair;
	}

	private static class_6862<class_1792> tag(String id) {
		return class_6862.method_40092(class_7924.field_41197, new class_2960(id));
	}

	@Override public int method_8025() { return uses; }
	@Override public float method_8027() { return speed; }
	/**
	 * Because this is 0.0F, CSATools.attributes adds nothing to the caller's attackDamage for
	 * these tiers: 6.0F in gives a 6.0 modifier.
	 */
	@Override public float method_8028() { return 0.0F; }
	@Override public int method_8024() { return level; }
	@Override public int method_8026() { return enchantmentValue; }
	@Override public class_1856 method_8023() { return repair.get(); }
}
