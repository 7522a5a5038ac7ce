/*
 * Defines a class_1314 entity whose spawn, tick, damage and death hooks pass control to static
 * BrassCubeBehaviour methods, each after the superclass work where super is called. The damage
 * hook returns false for every source, so what a hit means is left to onHurt. createAttributes
 * builds this entity's attribute values on top of class_1308's defaults.
 */
package net.garlario.createstuffadditions.entity;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.logic.drone.BrassCubeBehaviour;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7923;

public class BrassCubeREntity extends class_1314 implements PersistentDataHolder {
	public BrassCubeREntity(class_1299<BrassCubeREntity> type, class_1937 world) {
		super(type, world);
		field_6194 = 0;
		method_5977(false);
		method_5971();
	}

	@Override
	protected void method_5959() {
		super.method_5959();
	}

	public boolean method_5974(double distanceToClosestPlayer) {
		return false;
	}

	public class_3414 method_6011(class_1282 ds) {
		// Both method_6011 and method_6002 resolve their id through field_41172 on every call:
		// method_6011 uses the hit id and method_6002 the break id.
		return class_7923.field_41172.method_10223(new class_2960("block.metal.hit"));
	}

	public class_3414 method_6002() {
		return class_7923.field_41172.method_10223(new class_2960("block.metal.break"));
	}

	@Override
	public boolean method_5643(class_1282 damagesource, float amount) {

		// The behaviour hook is notified before the unconditional false, so it still runs even
		// though the superclass damage path is never entered.
		BrassCubeBehaviour.onHurt(this, damagesource.method_5529());

		return false;
	}

	public boolean method_5659() {
		return true;
	}

	public boolean method_5753() {
		return true;
	}

	@Override
	public void method_6078(class_1282 source) {
		// onDeath is called only after the superclass death handling has finished.
		super.method_6078(source);

		BrassCubeBehaviour.onDeath(this);
	}

	@Override
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason,
			@Nullable class_1315 livingdata, @Nullable class_2487 tag) {
		// The superclass result is kept and returned unchanged. onSpawn runs after superclass
		// initialisation, so anything it sets takes precedence over what super set.
		class_1315 retval = super.method_5943(world, difficulty, reason, livingdata, tag);

		BrassCubeBehaviour.onSpawn(this);

		return retval;
	}

	@Override
	public void method_5670() {
		super.method_5670();

		BrassCubeBehaviour.onTick(this);
	}

	public boolean method_30949(class_1297 entity) {
		return true;
	}

	public boolean method_30948() {
		return true;
	}

	public static void init() {
	}

	public static class_5132.class_5133 createAttributes() {
		// Starts from class_1308's defaults and overrides five attributes. field_23719 is 0 here,
		// while the drone and module entities use 0.3.
		class_5132.class_5133 builder = class_1308.method_26828();
		builder = builder.method_26868(class_5134.field_23719, 0);
		builder = builder.method_26868(class_5134.field_23716, 10);
		builder = builder.method_26868(class_5134.field_23724, 0);
		builder = builder.method_26868(class_5134.field_23721, 3);
		builder = builder.method_26868(class_5134.field_23717, 16);
		return builder;
	}
}
