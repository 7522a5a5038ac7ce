/*
 * A projectile entity that hands its behaviour to FlameProjectile.FLAME. Entity hits, block hits
 * and every method_5773 call each forward the world and this entity to it, and a tick that finds
 * field_7588 set removes the entity. The static shoot overloads build one from
 * CreateSaModEntities.FLAMETHROWER_PR, aim it, add it to the world and play "entity.blaze.shoot".
 * The shorter forms funnel into the six-argument one, and the last overload aims at a target
 * entity instead of along the shooter's direction.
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

public class FlamethrowerPrEntity extends class_1665 implements class_3856 {
	/**
	 * One shared stack is returned by method_7495 to every caller, while method_7445 builds a new
	 * stack from the same class_2246.field_10124 on each call.
	 */
	public static final class_1799 PROJECTILE_ITEM = new class_1799(class_2246.field_10124);

	public FlamethrowerPrEntity(class_1299<? extends FlamethrowerPrEntity> type, class_1937 world) {
		super(type, world);
	}

	public FlamethrowerPrEntity(class_1299<? extends FlamethrowerPrEntity> type, double x, double y, double z, class_1937 world) {
		super(type, x, y, z, world);
	}

	public FlamethrowerPrEntity(class_1299<? extends FlamethrowerPrEntity> type, class_1309 entity, class_1937 world) {
		super(type, entity, world);
	}

	public class_1799 method_7495() {
		return PROJECTILE_ITEM;
	}

	protected class_1799 method_7445() {
		return new class_1799(class_2246.field_10124);
	}

	protected void method_7450(class_1309 entity) {
		super.method_7450(entity);
		// After the superclass handling, the hit entity's method_6022 value is lowered by one
		// through method_6097.
		entity.method_6097(entity.method_6022() - 1);
	}

	public void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		FlameProjectile.FLAME.onHitEntity(this.method_37908(), entityHitResult.method_17782(), this);
	}

	public void method_24920(class_3965 blockHitResult) {
		super.method_24920(blockHitResult);
		FlameProjectile.FLAME.onHitBlock(this.method_37908(), blockHitResult.method_17777());
	}

	public boolean method_5822() {
		return false;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		FlameProjectile.FLAME.onTick(this.method_37908(), this);
		// This is checked after FLAME.onTick, so the flame callback still runs on the tick the
		// flag is seen; the projectile is then discarded rather than left in the world.
		if (this.field_7588)
			this.method_31472();
	}

	public static FlamethrowerPrEntity shoot(class_1937 world, class_1309 entity, class_5819 random) {
		// Power 1 gives a speed argument of 2 in the main overload, with zero damage and
		// knockback.
		return shoot(world, entity, random, 1f, 0, 0);
	}

	public static FlamethrowerPrEntity shoot(class_1937 world, class_1309 entity, class_5819 random, float pullingPower) {
		return shoot(world, entity, random, pullingPower, 0, 0);
	}

	public static FlamethrowerPrEntity shoot(class_1937 world, class_1309 entity, class_5819 random, float power, double damage, int knockback) {
		FlamethrowerPrEntity entityarrow = new FlamethrowerPrEntity(CreateSaModEntities.FLAMETHROWER_PR.get(), entity, world);
		// The direction comes from the shooter's method_5828(1), queried once per axis, and the
		// fourth argument is power * 2, so power 1.5 gives 3; the last argument is 0.
		entityarrow.method_7485(entity.method_5828(1).field_1352, entity.method_5828(1).field_1351, entity.method_5828(1).field_1350, power * 2f, 0f);
		entityarrow.method_5803(true);
		entityarrow.method_7439(false);
		entityarrow.method_7438(damage);
		entityarrow.method_7449(knockback);
		world.method_8649(entityarrow);
		// Pitch is 1 / (r * 0.5 + 1) + power / 2, with r from random.method_43057(); for r = 0.5
		// and power 1 that is 1 / 1.25 + 0.5 = 1.3.
		world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_7923.field_41172.method_10223(new class_2960("entity.blaze.shoot")),
				class_3419.field_15248, 1, 1f / (random.method_43057() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static FlamethrowerPrEntity shoot(class_1309 entity, class_1309 target) {
		FlamethrowerPrEntity entityarrow = new FlamethrowerPrEntity(CreateSaModEntities.FLAMETHROWER_PR.get(), entity, entity.method_37908());
		double dx = target.method_23317() - entity.method_23317();
		double dy = target.method_23318() + target.method_5751() - 1.1;
		double dz = target.method_23321() - entity.method_23321();
		// dy holds the target's absolute aim height (method_23318 + method_5751 - 1.1), so the
		// projectile's own y is subtracted here. Then 0.2 of the horizontal distance is added: dx
		// 6 and dz 8 give hypot 10, which adds 2 upward. The fixed 2 matches power 1 in the other
		// overload, and 12 replaces its 0.
		entityarrow.method_7485(dx, dy - entityarrow.method_23318() + Math.hypot(dx, dz) * 0.2F, dz, 2, 12);
		entityarrow.method_5803(true);
		entityarrow.method_7438(0);
		entityarrow.method_7449(0);
		entityarrow.method_7439(false);
		entity.method_37908().method_8649(entityarrow);
		entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_7923.field_41172.method_10223(new class_2960("entity.blaze.shoot")),
				class_3419.field_15248, 1, 1f / (class_5819.method_43047().method_43057() * 0.5f + 1));
		return entityarrow;
	}
}
