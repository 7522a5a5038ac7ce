/*
 * Gives each fuel-carrying item a Fabric fluid storage and offers a direct handler for a single
 * stack, both built from the same per-item layout. typeOf decides an item's fuel type. layout adds
 * a capacity taken from config or a fallback, and Layout turns that into one equal capacity per
 * tank of the type. register() snapshots the item registry, so it must run after all these items
 * exist.
 */
package net.garlario.createstuffadditions.init;

import java.util.Arrays;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.garlario.createstuffadditions.configuration.CreateSaConfigConfiguration;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.FuelableItem;
import net.garlario.createstuffadditions.item.CustomFluidHandlerItemStack;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;
import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.logging.log4j.LogManager;
import org.jetbrains.annotations.Nullable;

/**
 * Registers Fabric's FluidStorage.ITEM for every item that has a fuel type,
 * sizing the tanks from the config values read at lookup time.
 */
public final class ModCapabilities {
    private ModCapabilities() {}

    public static void register() {
        // Streams the items in the registry at this moment, so items registered after this call
        // are not in the array and get no storage.
        class_1792[] fuelItems = class_7923.field_41178.method_10220()
                .filter(item -> typeOf(item) != null)
                .toArray(class_1792[]::new);

        // With no match the provider is never registered. This happens when the call comes before
        // item registration, which is the case the warning names.
        if (fuelItems.length == 0) {
            LogManager.getLogger(ModCapabilities.class).warn(
                "No fluid tank item found: ModCapabilities.register() called before the items were registered?"
            );
            return;
        }

        FluidStorage.ITEM.registerForItems((stack, context) -> {
            // The layout is worked out again on every lookup, so a new config value reaches newly
            // made storages without registering again. A null result is the lookup's answer for no
            // storage.
            Layout layout = layout(context.getItemVariant().getItem());
            return layout == null ? null
                : CustomFluidHandlerItemStack.storage(context, layout.capacities(), layout.type().fluidTags());
        }, fuelItems);
    }

    /**
     * Builds the handler straight from a stack without the Fabric lookup, using the same layout as
     * the registered provider. It returns null for empty stacks and for items with no fuel type.
     */
    @SuppressWarnings("UnstableApiUsage")
    @Nullable
    public static CustomFluidHandlerItemStack handler(class_1799 stack) {
        if (stack.method_7960()) return null;
        Layout layout = layout(stack.method_7909());
        return layout == null ? null
            : new CustomFluidHandlerItemStack(stack, layout.capacities(), layout.type().fluidTags());
    }

    // Filling tanks and the block picker hold hydraulic fluid, fueling tanks,
    // the grapplin whisk and the flamethrower heat fuel, the portable drill
    // steam; any other item is asked through FuelableItem.
    @Nullable
    private static FuelType typeOf(class_1792 item) {
        // Items are compared by identity with the registered instances. These fixed cases are
        // checked before the FuelableItem fallback, so a listed item's own getFuelType, if it has
        // one, is never consulted.
        if (item == CreateSaModItems.SMALL_FILLING_TANK.get()
                || item == CreateSaModItems.MEDIUM_FILLING_TANK.get()
                || item == CreateSaModItems.LARGE_FILLING_TANK.get()) {
            return FuelType.HYDRAULIC;
        }
        if (item == CreateSaModItems.SMALL_FUELING_TANK.get()
                || item == CreateSaModItems.MEDIUM_FUELING_TANK.get()
                || item == CreateSaModItems.LARGE_FUELING_TANK.get()) {
            return FuelType.HEAT;
        }
        if (item == CreateSaModItems.BLOCK_PICKER.get()) {
            return FuelType.HYDRAULIC;
        }
        if (item == CreateSaModItems.GRAPPLIN_WHISK.get()
                || item == CreateSaModItems.FLAMETHROWER.get()) {
            return FuelType.HEAT;
        }
        if (item == CreateSaModItems.PORTABLE_DRILL.get()) {
            return FuelType.STEAM;
        }
        return item instanceof FuelableItem tank ? tank.getFuelType() : null;
    }

    @Nullable
    private static Layout layout(class_1792 item) {
        FuelType type = typeOf(item);
        if (type == null) return null;

        int capacity;
        // Filling and fueling tanks of the same size share that size's config value. Every other
        // fuel item, including any FuelableItem, gets the gadget capacity.
        if (item == CreateSaModItems.SMALL_FILLING_TANK.get()
                || item == CreateSaModItems.SMALL_FUELING_TANK.get()) {
            capacity = mb(CreateSaConfigConfiguration.SMALLTANKCAPACITY, 800.0);
        } else if (item == CreateSaModItems.MEDIUM_FILLING_TANK.get()
                || item == CreateSaModItems.MEDIUM_FUELING_TANK.get()) {
            capacity = mb(CreateSaConfigConfiguration.MEDIUMTANKCAPACITY, 1600.0);
        } else if (item == CreateSaModItems.LARGE_FILLING_TANK.get()
                || item == CreateSaModItems.LARGE_FUELING_TANK.get()) {
            capacity = mb(CreateSaConfigConfiguration.LARGETANKCAPACITY, 3200.0);
        } else {
            capacity = mb(CreateSaConfigConfiguration.GADGETCAPACITY, 1600.0);
        }
        return new Layout(type, capacity);
    }

    private static int mb(ForgeConfigSpec.ConfigValue<Double> value, double fallback) {
        // Reads the value in config units, rounds half up and scales to millibuckets. A configured
        // 2.5 gives 3 * FuelStorage.MB_PER_UNIT, and an unloaded spec with fallback 800.0 gives
        // 800 * MB_PER_UNIT.
        double units = CreateSaConfigConfiguration.SPEC.isLoaded() ? value.get() : fallback;
        return (int) Math.round(units) * FuelStorage.MB_PER_UNIT;
    }

    private record Layout(FuelType type, int capacity) {
        /**
         * Returns a new array of length type.tankCount() with every slot set to the same capacity,
         * so two tanks at capacity c give {c, c}. Because each call makes a fresh array, callers
         * can change it without affecting other storages.
         */
        int[] capacities() {
            int[] capacities = new int[type.tankCount()];
            Arrays.fill(capacities, capacity);
            return capacities;
        }
    }
}
