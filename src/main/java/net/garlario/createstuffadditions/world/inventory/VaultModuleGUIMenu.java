/*
 * Nine-slot menu whose storage depends on the bytes left in extraData after the position. Exactly
 * one byte names a hand and sets a matcher against that hand's stack; more than one byte leads to
 * reading an entity id and using an InventoryModuleEntity's inventory; none uses a class_2624
 * block entity at the position. When nothing is bound, the menu uses its own nine-slot class_1277,
 * which method_7595 empties. method_7597 checks the binding, while method_7601 and the overridden
 * method_7616 move stacks between the nine slots and 36 slots from inv.
 */
package net.garlario.createstuffadditions.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.garlario.createstuffadditions.entity.InventoryModuleEntity;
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
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2624;
import net.minecraft.class_3222;
import net.minecraft.class_3914;

public class VaultModuleGUIMenu extends class_1703 implements Supplier<Map<Integer, class_1735>> {
    public static final HashMap<String, Object> guistate = new HashMap<>();
    public final class_1937 world;
    public final class_1657 entity;
    public int x;
    public int y;
    public int z;
    /**
     * Stays field_17304 unless a position is read; method_7597 hands it to method_17695 for block
     * inventories.
     */
    private class_3914 access = class_3914.field_17304;
    private class_1263 internal;
    private final Map<Integer, class_1735> customSlots = new HashMap<>();
    /**
     * Set only when an entity's or block entity's inventory replaces internal; method_7595 empties
     * internal only while this is false.
     */
    private boolean bound = false;
    private Supplier<Boolean> boundItemMatcher = null;
    private class_1297 boundEntity = null;
    private class_2586 boundBlockEntity = null;

    public VaultModuleGUIMenu(int id, class_1661 inv, class_2540 extraData) {
        super(CreateSaModMenus.VAULT_MODULE_GUI.get(), id);
        this.entity = inv.field_7546;
        this.world = inv.field_7546.method_37908();
        this.internal = new class_1277(9);
        // pos stays null without extraData, which skips all three binding branches and keeps the
        // menu's own inventory.
        class_2338 pos = null;
        if (extraData != null) {
            pos = extraData.method_10811();
            this.x = pos.method_10263();
            this.y = pos.method_10264();
            this.z = pos.method_10260();
            access = class_3914.method_17392(world, pos);
        }
        if (pos != null) {
            // Counted after method_10811 has consumed the position. ModuleMenuProvider writes a
            // byte and an id, at least two bytes, so its buffers take the entity branch.
            if (extraData.readableBytes() == 1) { // Item Inventory
                byte hand = extraData.readByte();
                class_1799 itemstack = hand == 0 ? this.entity.method_6047() : this.entity.method_6079();
                // The matcher compares by reference, so it turns false once that hand returns a
                // different stack object.
                this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.method_6047() : this.entity.method_6079());
            } else if (extraData.readableBytes() > 1) { // Entity Inventory
                extraData.readByte();
                boundEntity = world.method_8469(extraData.method_10816());
                if(boundEntity instanceof InventoryModuleEntity inventoryModuleEntity) {
                    this.internal = inventoryModuleEntity.getModuleInventory();
                    bound = true;
                }
            } else { // Block Inventory
                // A block entity that is not a class_2624, or no block entity at all, leaves bound
                // false.
                this.boundBlockEntity =  this.world.method_8321(pos);
                if(boundBlockEntity instanceof class_2624 baseContainerBlockEntity) {
                    this.internal = baseContainerBlockEntity;
                    bound = true;
                }
            }
        }

        // Menu slots 0-8 map to internal slots 0-8 in a row at y 18, 18 pixels apart starting at x
        // 8.
        this.customSlots.put(0, this.method_7621(new class_1735(internal, 0, 8, 18) {
            private final int slot = 0;
        }));
        this.customSlots.put(1, this.method_7621(new class_1735(internal, 1, 26, 18) {
            private final int slot = 1;
        }));
        this.customSlots.put(2, this.method_7621(new class_1735(internal, 2, 44, 18) {
            private final int slot = 2;
        }));
        this.customSlots.put(3, this.method_7621(new class_1735(internal, 3, 62, 18) {
            private final int slot = 3;
        }));
        this.customSlots.put(4, this.method_7621(new class_1735(internal, 4, 80, 18) {
            private final int slot = 4;
        }));
        this.customSlots.put(5, this.method_7621(new class_1735(internal, 5, 98, 18) {
            private final int slot = 5;
        }));
        this.customSlots.put(6, this.method_7621(new class_1735(internal, 6, 116, 18) {
            private final int slot = 6;
        }));
        this.customSlots.put(7, this.method_7621(new class_1735(internal, 7, 134, 18) {
            private final int slot = 7;
        }));
        this.customSlots.put(8, this.method_7621(new class_1735(internal, 8, 152, 18) {
            private final int slot = 8;
        }));
        // Menu slots 9-35 show inv indices 9-35; si=1, sj=0 gives inv index 18 at x 8, y 68.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj) {
                this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 8 + sj * 18, 50 + si * 18));
            }
        // Menu slots 36-44 show inv indices 0-8 at y 108.
        for (int si = 0; si < 9; ++si) {
            this.method_7621(new class_1735(inv, si, 8 + si * 18, 108));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // A block inventory passes when method_17695 accepts access, the player and method_26204
        // of the block entity's method_11010. An entity inventory passes while the entity passes
        // method_5805, and an unbound menu always passes.
        if (bound) {
            if (boundItemMatcher != null)
                return boundItemMatcher.get();
            else if (boundBlockEntity != null)
                return class_1703.method_17695(access, player, boundBlockEntity.method_11010().method_26204());
            else if (boundEntity != null)
                return boundEntity.method_5805();
        }
        return true;
    }

    /**
     * Stacks in slots 0-8 go to slots 9 onward with reverse set, and other stacks try slots 0-8
     * first. The result is field_8037 when nothing moves or the count is unchanged; otherwise it
     * is the copy made before moving.
     */
    @Override
    public class_1799 method_7601(class_1657 playerIn, int index) {
        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemstack = slotStack.method_7972();
            if (index < 9) {
                if (!this.method_7616(slotStack, 9, this.field_7761.size(), true))
                    return class_1799.field_8037;
                slot.method_7670(slotStack, itemstack);
            } else if (!this.method_7616(slotStack, 0, 9, false)) {
                // When the nine slots take nothing, a stack from slots 9-35 is tried in 36-44 and
                // one from 36-44 in 9-35; this path returns field_8037 either way.
                if (index < 9 + 27) {
                    if (!this.method_7616(slotStack, 9 + 27, this.field_7761.size(), true))
                        return class_1799.field_8037;
                } else {
                    if (!this.method_7616(slotStack, 9, 9 + 27, false))
                        return class_1799.field_8037;
                }
                return class_1799.field_8037;
            }
            if (slotStack.method_7947() == 0) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            if (slotStack.method_7947() == itemstack.method_7947())
                return class_1799.field_8037;
            slot.method_7667(playerIn, slotStack);
        }
        return itemstack;
    }

    /**
     * Makes two passes over startIndex to endIndex-1, walked from the end when reverse is set. The
     * first pass merges into matching non-empty slots, and the second puts what is left into one
     * empty slot. Returns true if either pass moved anything.
     */
    @Override
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean reverse) {
        boolean moved = false;
        int i = startIndex;
        if (reverse) {
            i = endIndex - 1;
        }

        // Merging runs only for stacks passing method_7946; any other stack goes straight to the
        // empty-slot pass.
        if (stack.method_7946()) {
            while(!stack.method_7960() && (reverse ? i >= startIndex : i < endIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 itemstack = slot.method_7677();
                if (slot.method_7680(itemstack) && !itemstack.method_7960() && class_1799.method_31577(stack, itemstack)) {
                    // With 40 in the slot, 30 in stack and a limit of 64, the total of 70 exceeds
                    // 64, so method_7934 gets 64 - 40 = 24 and the slot is set to 64; a slot
                    // already at its limit is left alone.
                    int combinedCount = itemstack.method_7947() + stack.method_7947();
                    int maxSize = slot.method_7676(itemstack);
                    if (combinedCount <= maxSize) {
                        stack.method_7939(0);
                        itemstack.method_7939(combinedCount);
                        slot.method_7673(itemstack);
                        moved = true;
                    } else if (itemstack.method_7947() < maxSize) {
                        stack.method_7934(maxSize - itemstack.method_7947());
                        itemstack.method_7939(maxSize);
                        slot.method_7673(itemstack);
                        moved = true;
                    }
                }

                if (reverse) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // Only the first empty slot that method_7680 accepts is used: method_7971 is given the
        // smaller of the count and method_7676's limit, and the loop stops after that one slot.
        if (!stack.method_7960()) {
            if (reverse) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }

            while(reverse ? i >= startIndex : i < endIndex) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 slotStack = slot.method_7677();
                if (slotStack.method_7960() && slot.method_7680(stack)) {
                    int maxStackSize = slot.method_7676(stack);
                    slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), maxStackSize)));
                    slot.method_7668();
                    moved = true;
                    break;
                }

                if (reverse) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        return moved;

    }

    @Override
    public void method_7595(class_1657 playerIn) {
        super.method_7595(playerIn);

        // bound is false for the hand branch, for a missing entity or block entity, and without
        // extraData. In those cases each stack is passed to method_7398 for a player passing
        // method_5805 and not method_14239, or to method_7328 otherwise, and its slot is cleared.
        if (!bound) {
            if (playerIn instanceof class_3222 serverPlayer) {
                if (serverPlayer.method_5805() && !serverPlayer.method_14239()) {
                    for (int i = 0; i < internal.method_5439(); i++) {
                        playerIn.method_31548().method_7398(internal.method_5438(i));
                        internal.method_5447(i, class_1799.field_8037);
                    }
                } else {
                    for (int i = 0; i < internal.method_5439(); i++) {
                        playerIn.method_7328(internal.method_5438(i), false);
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
