/*
 * A mob entity that serves as a vault module and holds a nine-slot ModuleInventory. After the
 * superclass tick work it calls VaultModule.INSTANCE.onTick each tick. Every damage attempt is
 * reported to VaultModule.INSTANCE.onHurt and then refused. class_3222 players who interact get a
 * "Vault Module" menu built with VaultModuleGUIMenu over this entity. The slots persist under
 * "InventoryCustom", and method_16078 hands their qualifying stacks to method_5775.
 */
package net.garlario.createstuffadditions.entity;

import net.garlario.createstuffadditions.logic.drone.VaultModule;
import net.garlario.createstuffadditions.world.inventory.ModuleInventory;
import net.garlario.createstuffadditions.world.inventory.ModuleMenuProvider;
import net.garlario.createstuffadditions.world.inventory.VaultModuleGUIMenu;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

public class VaultModuleEntity extends class_1314 implements InventoryModuleEntity {
    public VaultModuleEntity(class_1299<VaultModuleEntity> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 0;
        this.method_5977(false);
        this.method_5971();
    }

    @Override
    protected void method_5959() {
        super.method_5959();
    }

    public boolean method_5974(double distanceToClosestPlayer) {
        return false;
    }

    public class_3414 method_6011(class_1282 dsc) {
        return class_7923.field_41172.method_10223(new class_2960("block.metal.break"));
    }

    public class_3414 method_6002() {
        return class_7923.field_41172.method_10223(new class_2960("block.metal.break"));
    }

    @Override
    public boolean method_5643(class_1282 damagesource, float amount) {
        // This callback fires for every damage source before the checks below. All of them return
        // false, as does the final line, so no source is ever accepted here.
        VaultModule.INSTANCE.onHurt(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), this, damagesource.method_5529());

        if (damagesource.method_5526() instanceof class_1657)
            return false;
        if (damagesource.method_49708(class_8111.field_42345))
            return false;
        if (damagesource.method_49708(class_8111.field_42342))
            return false;
        return false;
    }

    /**
     * Nine slots live in one object that backs getModuleInventory, the menu, the saved tag and
     * method_16078.
     */
    private final ModuleInventory inventory = new ModuleInventory(9);

    @Override
    public ModuleInventory getModuleInventory() {
        return inventory;
    }

    @Override
    protected void method_16078() {
        super.method_16078();
        for (int i = 0; i < inventory.method_5439(); ++i) {
            class_1799 itemstack = inventory.method_5438(i);
            // Stacks that are empty, or for which class_1890.method_8221 holds, stay in the
            // inventory; each other stack is passed to method_5775 in slot order.
            if (!itemstack.method_7960() && !class_1890.method_8221(itemstack)) {
                method_5775(itemstack);
            }
        }
    }

    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // This uses the same "InventoryCustom" key that method_5749 checks.
        compound.method_10566("InventoryCustom", inventory.serializeNBT());
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // A missing or non-compound value fails this pattern, and the inventory keeps its current
        // contents.
        if (compound.method_10580("InventoryCustom") instanceof class_2487 inventoryTag)
            inventory.deserializeNBT(inventoryTag);
    }

    @Override
    public class_1269 method_5992(class_1657 sourceentity, class_1268 hand) {
        // The return value is fixed from method_8608() before anything else. Only class_3222
        // players get the menu, and the superclass call still runs with its result discarded.
        class_1269 retval = class_1269.method_29236(this.method_37908().method_8608());
        if (sourceentity instanceof class_3222 serverPlayer)
            ModuleMenuProvider.open(
                    serverPlayer, this,
                    class_2561.method_43470("Vault Module"),
                    VaultModuleGUIMenu::new);
        super.method_5992(sourceentity, hand);
        return retval;
    }

    @Override
    public void method_5670() {
        super.method_5670();
        VaultModule.INSTANCE.onTick(method_37908(), this);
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
        // These values match MagnetModuleEntity: 0.3, 10.0, 0.0, 3.0 and 16.0 for the five
        // attributes set here.
        builder = builder.method_26868(class_5134.field_23719, 0.3);
        builder = builder.method_26868(class_5134.field_23716, 10.0);
        builder = builder.method_26868(class_5134.field_23724, 0.0);
        builder = builder.method_26868(class_5134.field_23721, 3.0);
        builder = builder.method_26868(class_5134.field_23717, 16.0);
        return builder;
    }
}
