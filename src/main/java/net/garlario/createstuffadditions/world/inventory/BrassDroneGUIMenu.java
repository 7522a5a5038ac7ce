/*
 * Menu pairing three module slots with 36 slots from inv. The constructor skips a position and a
 * byte, the layout ModuleMenuProvider.writeData produces, and then reads an entity id. If that
 * entity is an InventoryModuleEntity, the menu uses its module inventory directly; otherwise it
 * uses its own three-slot class_1277, which method_7595 empties on close. method_7597 re-checks
 * the entity by id, method_7601 moves stacks between the module slots and inv, and get returns the
 * three module slots by index.
 */
package net.garlario.createstuffadditions.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.garlario.createstuffadditions.entity.DrillModuleEntity;
import net.garlario.createstuffadditions.entity.FanModuleEntity;
import net.garlario.createstuffadditions.entity.InventoryModuleEntity;
import net.garlario.createstuffadditions.entity.MagnetModuleEntity;
import net.garlario.createstuffadditions.entity.VaultModuleEntity;
import net.garlario.createstuffadditions.init.CreateSaModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class BrassDroneGUIMenu extends class_1703 implements Supplier<Map<Integer, class_1735>> {
    public static final HashMap<String, Object> guistate = new HashMap<>();
    public final class_1937 world;
    public final class_1657 entity;
    public int entityId;
    private class_1263 internal;
    private final Map<Integer, class_1735> customSlots = new HashMap<>();
    private class_1297 boundEntity = null;
    /**
     * True only when internal is the entity's own inventory; method_7595 leaves a bound inventory
     * untouched.
     */
    private boolean bound = false;

    public BrassDroneGUIMenu(int id, class_1661 inv, class_2540 extraData) {
        super(CreateSaModMenus.BRASS_DRONE_GUI.get(), id);
        this.entity = inv.field_7546;
        this.world = inv.field_7546.method_37908();
        this.internal = new class_1277(3);
        if (extraData != null) {
            // These two reads must come first and in this order, because the entity id follows a
            // position and a byte in the buffer.
            extraData.method_10811();
            extraData.readByte();
            this.entityId = extraData.method_10816();
            this.boundEntity = world.method_8469(this.entityId);
            if(boundEntity instanceof InventoryModuleEntity inventoryModuleEntity){
                this.internal = inventoryModuleEntity.getModuleInventory();
                bound = true;
            }
        }

        // Menu slots 0-2 are the module slots, and method_7601 treats any index below 3 as one of
        // them.
        this.customSlots.put(0, this.method_7621(new class_1735(internal, 0, 62, 18)));
        this.customSlots.put(1, this.method_7621(new class_1735(internal, 1, 80, 18)));
        this.customSlots.put(2, this.method_7621(new class_1735(internal, 2, 98, 18)));

        // Menu slots 3-29 show inv indices 9-35 in three rows of nine, 18 pixels apart: si=2, sj=8
        // gives inv index 35 at x 152, y 86.
        for (int si = 0; si < 3; ++si) {
            for (int sj = 0; sj < 9; ++sj) {
                this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 8 + sj * 18, 50 + si * 18));
            }
        }

        // Menu slots 30-38 show inv indices 0-8 in one row at y 108.
        for (int si = 0; si < 9; ++si) {
            this.method_7621(new class_1735(inv, si, 8 + si * 18, 108));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The entity is looked up afresh on every check, so this returns false once it is gone, of
        // another kind, or fails method_5805.
        class_1297 module = this.world.method_8469(this.entityId);

        // Only allow the GUI to work if one of the modules is bound to the drone and is alive
        if((module instanceof FanModuleEntity || module instanceof VaultModuleEntity || module instanceof MagnetModuleEntity || module instanceof DrillModuleEntity) && module.method_5805()){
            return true;
        }

        return false;
    }

    /**
     * A stack in a module slot goes to slots 3 onward with the reverse flag set, and any other
     * stack goes to slots 0-2. The result is field_8037 when method_7616 moves nothing or the
     * count is unchanged; otherwise it is the copy taken before moving.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {

        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot == null || !slot.method_7681()) {
            return itemstack;
        }

        class_1799 slotStack = slot.method_7677();
        itemstack = slotStack.method_7972();

        if (index < 3) {
            if (!this.method_7616(slotStack, 3, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
            slot.method_7670(slotStack, itemstack);
        } else if (!this.method_7616(slotStack, 0, 3, false)) {
            return class_1799.field_8037;
        }

        if (slotStack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        if (slotStack.method_7947() == itemstack.method_7947()) {
            return class_1799.field_8037;
        }

        slot.method_7667(player, slotStack);
        return itemstack;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);

        // Only an unbound inventory is emptied. For a player passing method_5805 and not
        // method_14239, each stack goes through method_7398; otherwise it goes through
        // method_7328. Each slot is then set to field_8037.
        if (!bound) {
            if (player instanceof class_3222 serverPlayer) {
                if (serverPlayer.method_5805() && !serverPlayer.method_14239()) {
                    for (int i = 0; i < internal.method_5439(); i++) {
                        player.method_31548().method_7398(internal.method_5438(i));
                        internal.method_5447(i, class_1799.field_8037);
                    }
                } else {
                    for (int i = 0; i < internal.method_5439(); i++) {
                        player.method_7328(internal.method_5438(i), false);
                        internal.method_5447(i, class_1799.field_8037);
                    }
                }
            }
        }
    }

    @Override
    public Map<Integer, class_1735> get() {
        return customSlots;
    }
}
