/*
 * Defines a class_1665 projectile whose hit and tick hooks delegate to FlameProjectile.SOUL, plus
 * static shoot helpers that build, aim and spawn it and then play "entity.blaze.shoot" at the
 * shooter's position. The three- and four-argument overloads fall through to the six-argument one
 * with zero damage and knockback, which aims along method_5828(1) of the shooter. The two-entity
 * overload instead aims at a target's computed position with fixed arguments.
 */
package net.garlario.createstuffadditions.entity;

import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.logic.gadget.FlameProjectile;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class FlamethrowerPr2Entity extends class_1665 implements class_3856 {
	/**
	 * One shared static stack built from class_2246.field_10124. method_7495 returns this same
	 * instance, while method_7445 builds a new stack on every call.
	 */
	public static final class_1799 PROJECTILE_ITEM = new class_1799(class_2246.field_10124);

	public FlamethrowerPr2Entity(class_1299<? extends FlamethrowerPr2Entity> type, class_1937 world) {
		super(type, world);
	}

	public FlamethrowerPr2Entity(class_1299<? extends FlamethrowerPr2Entity> type, double x, double y, double z, class_1937 world) {
		super(type, x, y, z, world);
	}

	public FlamethrowerPr2Entity(class_1299<? extends FlamethrowerPr2Entity> type, class_1309 entity, class_1937 world) {
		super(type, entity, world);
	}

	public class_1799 method_7495() {
		return PROJECTILE_ITEM;
	}

	public boolean method_5822() {
		return false;
	}

	protected class_1799 method_7445() {
		return new class_1799(class_2246.field_10124);
	}

	@Override
	protected void method_7450(class_1309 entity) {
		super.method_7450(entity);
		// After the superclass handling, the value read by method_6022 on the hit entity is
		// reduced by one through method_6097.
		entity.method_6097(entity.method_6022() - 1);
	}

	@Override
	public void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);

		FlameProjectile.SOUL.onHitEntity(this.method_37908(), entityHitResult.method_17782(), this);
	}

	@Override
	public void method_24920(class_3965 blockHitResult) {
		super.method_24920(blockHitResult);

		FlameProjectile.SOUL.onHitBlock(this.method_37908(), blockHitResult.method_17777());
	}

	@Override
	public void method_5773() {
		super.method_5773();

		FlameProjectile.SOUL.onTick(this.method_37908(), this);

		// Checked after the SOUL tick, so the hook still runs on the tick when field_7588 becomes
		// set; the projectile is then removed with method_31472.
		if (this.field_7588) this.method_31472();
	}
	
	public static FlamethrowerPr2Entity shoot(class_1937 world, class_1309 entity, class_5819 random) {
		// Defaults power to 1f, so method_7485 receives 2 as its fourth argument.
		return shoot(world, entity, random, 1f, 0, 0);
	}
	
	public static FlamethrowerPr2Entity shoot(class_1937 world, class_1309 entity, class_5819 random, float pullingPower) {
		return shoot(world, entity, random, pullingPower, 0, 0);
	}
	
	public static FlamethrowerPr2Entity shoot(class_1937 world, class_1309 entity, class_5819 random, float power, double damage, int knockback) {
		FlamethrowerPr2Entity entityarrow = new FlamethrowerPr2Entity(CreateSaModEntities.FLAMETHROWER_PR_2.get(), entity, world);
		// method_5828(1) is evaluated once for each of the x, y and z components. The fourth
		// argument is power * 2 (power 0.5 gives 1) and the fifth is 0.
		entityarrow.method_7485(entity.method_5828(1).field_1352, entity.method_5828(1).field_1351, entity.method_5828(1).field_1350, power * 2, 0);
		entityarrow.method_5803(true);
		entityarrow.method_7439(false);
		entityarrow.method_7438(damage);
		entityarrow.method_7449(knockback);
		world.method_8649(entityarrow);
		// The pitch is 1/(r*0.5+1) + power/2, with r from random.method_43057(). At power 1, r=0
		// gives 1.5 and r=0.5 gives 1.3.
		world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_7923.field_41172.method_10223(new class_2960("entity.blaze.shoot")), class_3419.field_15248, 1, 1 / (random.method_43057() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static FlamethrowerPr2Entity shoot(class_1309 entity, class_1309 target) {
		FlamethrowerPr2Entity entityarrow = new FlamethrowerPr2Entity(CreateSaModEntities.FLAMETHROWER_PR_2.get(), entity, entity.method_37908());
		double dx = target.method_23317() - entity.method_23317();
		// dy is the target's method_23318 plus method_5751, minus 1.1. It is an absolute height,
		// not a difference, and the projectile's own y is subtracted on the next line.
		double dy = target.method_23318() + target.method_5751() - 1.1;
		double dz = target.method_23321() - entity.method_23321();
		// Raises the vertical component by 0.2 per unit of horizontal distance: with dx 3 and dz
		// 4, hypot is 5 and adds 1.0.
		entityarrow.method_7485(dx, dy - entityarrow.method_23318() + Math.hypot(dx, dz) * 0.2F, dz, 2.0F, 12.0F);
		entityarrow.method_5803(true);
		entityarrow.method_7438(0);
		entityarrow.method_7449(0);
		entityarrow.method_7439(false);
		entity.method_37908().method_8649(entityarrow);
		// Unlike the six-argument overload, this pitch has no power term and draws r from
		// class_5819.method_43047() rather than a passed-in random source: r=0 gives 1 and r=0.5
		// gives 0.8.
		entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_7923.field_41172.method_10223(new class_2960("entity.blaze.shoot")), class_3419.field_15248, 1, 1 / (class_5819.method_43047().method_43057() * 0.5f + 1));
		return entityarrow;
	}
}
