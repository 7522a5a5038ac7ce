// Stand-in for Fabric API ItemVariant: an item plus optional NBT.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.Objects;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

public final class ItemVariant implements TransferVariant<class_1792> {
    private final class_1792 item;
    @Nullable private final class_2487 nbt;

    private ItemVariant(class_1792 item, @Nullable class_2487 nbt) {
        this.item = item;
        this.nbt = nbt == null ? null : nbt.method_10553();
    }

    public static ItemVariant blank() {
        return of(class_1802.field_8162);
    }

    /** The stack's item and NBT; the empty stack gives the blank variant. */
    public static ItemVariant of(class_1799 stack) {
        return stack.method_7960() ? blank() : of(stack.method_7909(), stack.method_7969());
    }

    public static ItemVariant of(class_1935 item) {
        return of(item, null);
    }

    public static ItemVariant of(class_1935 item, @Nullable class_2487 nbt) {
        return new ItemVariant(item.method_8389(), nbt);
    }

    public class_1792 getItem() {
        return item;
    }

    public boolean isOf(class_1792 item) {
        return this.item == item;
    }

    /** Same item and NBT as the stack. */
    public boolean matches(class_1799 stack) {
        // An empty stack never matches here, not even the blank variant; in Fabric API an empty
        // stack has the air item and no NBT, so the blank variant matches it.
        return !stack.method_7960() && stack.method_7909() == item && Objects.equals(stack.method_7969(), nbt);
    }

    public class_1799 toStack(int count) {
        if (isBlank()) return class_1799.field_8037;
        class_1799 stack = new class_1799(item, count);
        stack.method_7980(nbt == null ? null : nbt.method_10553());
        return stack;
    }

    @Override
    public boolean isBlank() {
        return item == class_1802.field_8162;
    }

    @Override
    public @Nullable class_2487 getNbt() {
        return nbt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemVariant v && v.item == item && Objects.equals(v.nbt, nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, nbt);
    }

    @Override
    public String toString() {
        return "ItemVariant{" + item + (nbt == null ? "" : nbt) + "}";
    }
}
