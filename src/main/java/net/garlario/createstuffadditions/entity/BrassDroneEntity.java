/*
 * Defines a class_1321 entity whose spawn, tick, damage and interaction hooks hand the entity to
 * static BrassDroneBehaviour methods. Where super is called, it runs first and the behaviour runs
 * after it. The damage hook returns false for every source. method_6481 accepts no stack, and
 * method_5613 builds a new instance from the BRASS_DRONE registry supplier.
 */
package net.garlario.createstuffadditions.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.logic.drone.BrassDroneBehaviour;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

public class BrassDroneEntity extends class_1321 implements PersistentDataHolder {
	public BrassDroneEntity(class_1299<BrassDroneEntity> type, class_1937 world) {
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

	@Override
	public double method_5621() {
		// Shifts the superclass value down by 0.37, so for example 0.5 becomes 0.13.
		return super.method_5621() + -0.37;
	}

	public class_3414 method_6011(class_1282 ds) {
		return class_7923.field_41172.method_10223(new class_2960("block.metal.break"));
	}

	public class_3414 method_6002() {
		return class_7923.field_41172.method_10223(new class_2960("block.metal.break"));
	}

	@Override
	public boolean method_5643(class_1282 damagesource, float amount) {

		// Behaviour is told about the hit before the source checks below. Each branch returns
		// false, as does the fallthrough, so the result is false for any damage source.
		BrassDroneBehaviour.onHurt(this, damagesource.method_5529());

		if (damagesource.method_5526() instanceof class_1657) {
			return false;
		}

		if (damagesource.method_49708(class_8111.field_42345)) {
			return false;
		}

		if (damagesource.method_49708(class_8111.field_42342)) {
			return false;
		}

		return false;
	}

	@Override
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason,
			@Nullable class_1315 livingdata, @Nullable class_2487 tag) {
		class_1315 retval = super.method_5943(world, difficulty, reason, livingdata, tag);

		BrassDroneBehaviour.onSpawn(this);

		return retval;
	}

	public class_1269 method_5992(class_1657 sourceentity, class_1268 hand) {
		class_1799 itemstack = sourceentity.method_5998(hand);
		// The result is chosen from the world's method_8608 before onInteract runs, so the
		// behaviour cannot change what is returned.
		class_1269 retval = class_1269.method_29236(this.method_37908().method_8608());
		BrassDroneBehaviour.onInteract(this, sourceentity, itemstack);
		return retval;
	}

	@Override
	public void method_5670() {
		super.method_5670();

		BrassDroneBehaviour.onTick(this);
	}

	public class_1296 method_5613(class_3218 serverWorld, class_1296 ageable) {
		// ageable is ignored; the new entity is created in serverWorld from the BRASS_DRONE
		// supplier.
		return CreateSaModEntities.BRASS_DRONE.get().method_5883(serverWorld);
	}

	public boolean method_6481(class_1799 stack) {
		// List.of() is empty, so this returns false for every stack.
		return List.of().contains(stack.method_7909());
	}

	public boolean method_5810() {
		return false;
	}

	protected void method_6087(class_1297 entityIn) {
	}

	protected void method_6070() {
	}

	public static void init() {
	}

	public class_1924 method_48926() {
		// Returns the same world object as method_37908, typed as class_1924.
		return super.method_37908();
	}

	public static class_5132.class_5133 createAttributes() {
		// The cube's attribute set, but with field_23719 raised to 0.3, field_23716 lowered to 6
		// and field_23724 set to 10.
		class_5132.class_5133 builder = class_1308.method_26828();
		builder = builder.method_26868(class_5134.field_23719, 0.3);
		builder = builder.method_26868(class_5134.field_23716, 6);
		builder = builder.method_26868(class_5134.field_23724, 10);
		builder = builder.method_26868(class_5134.field_23721, 3);
		builder = builder.method_26868(class_5134.field_23717, 16);
		return builder;
	}
}
