// Stand-in for Fabric API FluidVariant: a fluid plus optional NBT.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.Objects;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_2487;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

import org.jetbrains.annotations.Nullable;

public final class FluidVariant implements TransferVariant<class_3611> {
    private final class_3611 fluid;
    @Nullable private final class_2487 nbt;

    private FluidVariant(class_3611 fluid, @Nullable class_2487 nbt) {
        this.fluid = fluid;
        this.nbt = nbt == null ? null : nbt.method_10553();
    }

    public static FluidVariant blank() {
        return of(class_3612.field_15906);
    }

    public static FluidVariant of(class_3611 fluid) {
        return of(fluid, null);
    }

    /**
     * Unlike Fabric, which turns a flowing fluid into its still form and drops the NBT on the
     * empty fluid, this stub keeps both as given.
     */
    public static FluidVariant of(class_3611 fluid, @Nullable class_2487 nbt) {
        return new FluidVariant(fluid, nbt);
    }

    public class_3611 getFluid() {
        return fluid;
    }

    @Override
    public boolean isBlank() {
        return fluid == class_3612.field_15906;
    }

    @Override
    public @Nullable class_2487 getNbt() {
        return nbt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FluidVariant v && v.fluid == fluid && Objects.equals(v.nbt, nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fluid, nbt);
    }

    @Override
    public String toString() {
        return "FluidVariant{" + fluid + (nbt == null ? "" : nbt) + "}";
    }
}
