/*
 * A class_1277 that converts to and from a class_2487 tag. serializeNBT lists only the non-empty
 * slots under "Items", each entry carrying its "Slot" index, and also writes "Size".
 * deserializeNBT calls method_5448 first, then puts each entry back at its Slot and ignores
 * "Size".
 */
package net.garlario.createstuffadditions.world.inventory;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

public class ModuleInventory extends class_1277 {
    public ModuleInventory(int size) {
        super(size);
    }

    public class_2487 serializeNBT() {
        class_2499 items = new class_2499();

        for (int i = 0; i < method_5439(); i++) {
            class_1799 stack = method_5438(i);
            if (!stack.method_7960()) {
                class_2487 itemTag = new class_2487();
                itemTag.method_10569("Slot", i);
                stack.method_7953(itemTag);
                items.add(itemTag);
            }
        }

        class_2487 nbt = new class_2487();
        nbt.method_10566("Items", items);
        nbt.method_10569("Size", method_5439());
        return nbt;
    }

    public void deserializeNBT(class_2487 nbt) {
        method_5448();
        class_2499 items = nbt.method_10554("Items", 10);

        for (int i = 0; i < items.size(); i++) {
            class_2487 itemTag = items.method_10602(i);
            int slot = itemTag.method_10550("Slot");

            // Entries outside the current size are dropped: an entry with Slot 12 in a nine-slot
            // inventory is skipped.
            if (slot >= 0 && slot < method_5439()) {
                method_5447(slot, class_1799.method_7915(itemTag));
            }
        }
    }
}
