/*
 * Defines a class_1314 entity that holds a three-slot ModuleInventory and forwards tick and damage
 * to the shared FanModule.INSTANCE. Interaction by a server player opens a BrassDroneGUIMenu
 * titled "Fan Module". The inventory persists under the "InventoryCustom" key in the entity's
 * compound data, and its stacks are dropped from method_16078. Apart from the module singleton and
 * the menu title, the structure matches DrillModuleEntity, and both use DroneModule.onInitialSpawn
 * on initial spawn.
 */
package net.garlario.createstuffadditions.entity;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.logic.drone.DroneModule;
import net.garlario.createstuffadditions.logic.drone.FanModule;
import net.garlario.createstuffadditions.world.inventory.BrassDroneGUIMenu;
import net.garlario.createstuffadditions.world.inventory.ModuleInventory;
import net.garlario.createstuffadditions.world.inventory.ModuleMenuProvider;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

public class FanModuleEntity extends class_1314 implements InventoryModuleEntity, PersistentDataHolder {
	public FanModuleEntity(class_1299<FanModuleEntity> type, class_1937 world) {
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
		return class_7923.field_41172.method_10223(new class_2960("block.metal.break"));
	}

	public class_3414 method_6002() {
		return class_7923.field_41172.method_10223(new class_2960("block.metal.break"));
	}

	@Override
	public boolean method_5643(class_1282 damagesource, float amount) {

		// FanModule.INSTANCE is called with world, x, y, z, this entity and the source's
		// method_5529 entity before any check. All three checks and the fallthrough return false,
		// so the outcome never depends on the source.
		FanModule.INSTANCE.onHurt(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), this, damagesource.method_5529());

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

		DroneModule.onInitialSpawn(this);

		return retval;
	}

	/**
	 * Three slots, owned by this entity alone. getModuleInventory exposes this exact object, so a
	 * menu and the save code share one set of stacks.
	 */
	private final ModuleInventory inventory = new ModuleInventory(3);

	@Override
	public ModuleInventory getModuleInventory() { return inventory; }

	@Override
	protected void method_16078() {
		// After the superclass drops, each slot is examined in order. A slot is dropped through
		// method_5775 only when it is non-empty and class_1890.method_8221 rejects it.
		super.method_16078();

		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 itemstack = inventory.method_5438(i);
			if (!itemstack.method_7960() && !class_1890.method_8221(itemstack)) {
				this.method_5775(itemstack);
			}
		}
	}

	@Override
	public void method_5652(class_2487 compound) {
		super.method_5652(compound);
		// Written after the superclass fields, under the same key that method_5749 reads back.
		compound.method_10566("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void method_5749(class_2487 compound) {
		super.method_5749(compound);
		// If the key is absent or is not a class_2487, loading is skipped and the inventory stays
		// as constructed.
		if (compound.method_10580("InventoryCustom") instanceof class_2487 inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	@Override
	public class_1269 method_5992(class_1657 sourceentity, class_1268 hand) {
		// The returned value comes from method_8608 and is set before the menu opens. Non-server
		// players get no menu, and super.method_5992 is still called, with its result ignored.
		class_1269 retval = class_1269.method_29236(this.method_37908().method_8608());
		if (sourceentity instanceof class_3222 serverPlayer)
			ModuleMenuProvider.open(serverPlayer, this, class_2561.method_43470("Fan Module"), BrassDroneGUIMenu::new);
		super.method_5992(sourceentity, hand);
		return retval;
	}

	@Override
	public void method_5670() {
		super.method_5670();

		// Runs once per tick after the superclass tick, passing the world and this entity to the
		// shared module.
		FanModule.INSTANCE.onTick(this.method_37908(), this);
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

	public static class_5132.class_5133 createAttributes() {
		class_5132.class_5133 builder = class_1308.method_26828();
		// Same attribute values as DrillModuleEntity. Compared with the brass cube, only
		// field_23719 differs: 0.3 here against 0 there.
		builder = builder.method_26868(class_5134.field_23719, 0.3);
		builder = builder.method_26868(class_5134.field_23716, 10);
		builder = builder.method_26868(class_5134.field_23724, 0);
		builder = builder.method_26868(class_5134.field_23721, 3);
		builder = builder.method_26868(class_5134.field_23717, 16);
		return builder;
	}
}
