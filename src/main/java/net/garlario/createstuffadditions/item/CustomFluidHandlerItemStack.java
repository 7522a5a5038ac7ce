package net.garlario.createstuffadditions.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.CombinedStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleVariantItemStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.TankFluid;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * Multi-tank fluid storage for items, kept in the stack's NBT under the keys
 * {@code Fluid<n>} / {@code Amount<n>} (tank index n = 0, 1, …). Amounts are
 * in mB. One item can hold one tank or several.
 *
 * <p>{@link #storage} exposes the tanks through Fabric's fluid transfer API.
 */
public class CustomFluidHandlerItemStack {
	/**
	 * Keys get the tank index appended, e.g. tank 2 is stored as "Fluid2" and "Amount2".
	 */
	private static final String TAG_FLUID  = "Fluid";
	private static final String TAG_AMOUNT = "Amount";

	/** Fabric fluid droplets per mB. */
	public static final long DROPLETS_PER_MB = 81;

	private final class_1799 container;
	private final int[] capacities;                  // per tank, in mB
	// One fluid tag per tank, limiting which fluids that tank accepts.
	@SuppressWarnings("unchecked")
	private final class_6862<class_3611>[] fluidTags;

	/**
	 * Single-tank form: tank 0 with this capacity and tag.
	 */
	public CustomFluidHandlerItemStack(class_1799 container, int capacityMb, class_6862<class_3611> fluidTag) {
		this(container, new int[] { capacityMb }, new class_6862[] { fluidTag });
	}

	public CustomFluidHandlerItemStack(class_1799 container, int[] capacities,
									   class_6862<class_3611>[] fluidTags) {
		this.container = container;
		this.capacities = capacities;
		this.fluidTags = fluidTags;
		// Index n of capacities pairs with index n of fluidTags, so the lengths must match or
		// construction fails.
		if (capacities.length != fluidTags.length)
			throw new IllegalArgumentException("capacities and fluidTags length mismatch");
	}

	@Nullable
	private static CustomFluidHandlerItemStack handlerOf(@Nullable class_1799 stack) {
		// A null stack, or a stack with no handler, gives null, which callers treat as "nothing
		// moved".
		return stack == null ? null : FuelStorage.handler(stack);
	}

	/**
	 * Fills the stack's tanks. Returns the mB accepted, or 0 when the stack has
	 * no fluid handler.
	 */
	public static int fillTank(class_1799 stack, class_3611 fluid, int amountMb, boolean simulate) {
		CustomFluidHandlerItemStack handler = handlerOf(stack);
		return handler == null ? 0 : handler.fill(fluid, amountMb, simulate);
	}

	public static int fillTank(class_1799 stack, TankFluid fluid, boolean simulate) {
		return fluid == null || fluid.isEmpty() ? 0 : fillTank(stack, fluid.getFluid(), fluid.getAmount(), simulate);
	}

	public static TankFluid drainTank(class_1799 stack, class_3611 fluid, int amountMb, boolean simulate) {
		CustomFluidHandlerItemStack handler = handlerOf(stack);
		return handler == null ? TankFluid.EMPTY : handler.drain(fluid, amountMb, simulate);
	}

	public static TankFluid drainTank(class_1799 stack, TankFluid fluid, boolean simulate) {
		return fluid == null || fluid.isEmpty() ? TankFluid.EMPTY
				: drainTank(stack, fluid.getFluid(), fluid.getAmount(), simulate);
	}

	private static String fluidKey(int tank) {
		return TAG_FLUID + tank;
	}

	private static String amountKey(int tank) {
		return TAG_AMOUNT + tank;
	}

	/** Reads tank {@code tank} (0-based, {@code Fluid<n>}), or EMPTY when unset. */
	static TankFluid readTank(@Nullable class_2487 tag, int tank) {
		if (tag == null || !tag.method_10545(fluidKey(tank)))
			return TankFluid.EMPTY;
		// An id that comes back null, or a registry hit on the empty fluid, reads as EMPTY rather
		// than a tank with a bogus fluid.
		class_2960 id = class_2960.method_12829(tag.method_10558(fluidKey(tank)));
		class_3611 fluid = id == null
				? class_3612.field_15906
				: class_7923.field_41173.method_10223(id);
		if (fluid == null || fluid == class_3612.field_15906)
			return TankFluid.EMPTY;
		return new TankFluid(fluid, tag.method_10550(amountKey(tank)));
	}

	/**
	 * Writes or clears tank {@code tank} ({@code Fluid<n>}/{@code Amount<n>})
	 * into the supplied tag.
	 */
	static void writeTank(class_2487 tag, int tank, TankFluid fluid) {
		// Clearing removes both keys, so an empty tank leaves nothing behind in the tag.
		if (fluid.isEmpty()) {
			tag.method_10551(fluidKey(tank));
			tag.method_10551(amountKey(tank));
		} else {
			tag.method_10582(fluidKey(tank), class_7923.field_41173.method_10221(fluid.getFluid()).toString());
			tag.method_10569(amountKey(tank), fluid.getAmount());
		}
	}

	private TankFluid getStoredFluid(int tank) {
		return readTank(container.method_7969(), tank);
	}

	private void setStoredFluid(int tank, TankFluid resource) {
		class_2487 nbt = StackData.read(container);
		writeTank(nbt, tank, resource);
		// A tag left empty after the write is dropped, so a fully drained stack carries no empty
		// tag.
		container.method_7980(nbt.method_33133() ? null : nbt);
	}

	public class_1799 getContainer() {
		return container;
	}

	public int getTanks() {
		return capacities.length;
	}

	/** The fluid held in {@code tank} (0-based), or EMPTY. */
	public TankFluid getFluidInTank(int tank) {
		// Out-of-range indexes read as EMPTY and capacity 0 instead of throwing.
		return tank < 0 || tank >= getTanks() ? TankFluid.EMPTY : getStoredFluid(tank);
	}

	public int getTankCapacity(int tank) {
		return tank < 0 || tank >= getTanks() ? 0 : capacities[tank];
	}

	public boolean isFluidValid(int tank, class_3611 fluid) {
		// The empty fluid is never valid, whatever the tag.
		return tank >= 0 && tank < getTanks() && fluid != null && fluid != class_3612.field_15906
				&& fluid.method_15791(fluidTags[tank]);
	}

	public boolean isFluidValid(int tank, TankFluid resource) {
		return resource != null && !resource.isEmpty() && isFluidValid(tank, resource.getFluid());
	}

	/** Tries each tank (0-based) in order and puts as much as it can of {@code fluid} in the first that accepts it. */
	public int fill(class_3611 fluid, int maxMb, boolean simulate) {
		if (fluid == null || fluid == class_3612.field_15906 || maxMb <= 0)
			return 0;
		// Only the first tank that accepts the fluid and has room is filled. An amount larger than
		// that tank's space is not carried on into later tanks, so the return value can be less
		// than maxMb even when other tanks have room.
		for (int tank = 0; tank < getTanks(); tank++) {
			if (!isFluidValid(tank, fluid))
				continue;
			TankFluid current = getStoredFluid(tank);
			// A tank holding a different fluid is skipped rather than mixed.
			if (!current.isEmpty() && current.getFluid() != fluid)
				continue;
			// E.g. capacity 1000 with 700 stored leaves 300; asking for 500 fills 300.
			int space = getTankCapacity(tank) - current.getAmount();
			if (space > 0) {
				int filled = Math.min(space, maxMb);
				if (!simulate)
					setStoredFluid(tank, new TankFluid(fluid, current.getAmount() + filled));
				return filled;
			}
		}
		return 0;
	}

	public int fill(TankFluid resource, boolean simulate) {
		return resource == null || resource.isEmpty() ? 0 : fill(resource.getFluid(), resource.getAmount(), simulate);
	}

	/** Drains {@code maxMb} of specifically {@code fluid}, from whichever tank holds that fluid. */
	public TankFluid drain(class_3611 fluid, int maxMb, boolean simulate) {
		if (fluid == null || fluid == class_3612.field_15906 || maxMb <= 0)
			return TankFluid.EMPTY;
		for (int tank = 0; tank < getTanks(); tank++) {
			TankFluid current = getStoredFluid(tank);
			// Only the first tank holding this fluid is drained, even if later tanks hold it too.
			if (!current.isEmpty() && current.getFluid() == fluid)
				return drainFrom(tank, current, maxMb, simulate);
		}
		return TankFluid.EMPTY;
	}

	public TankFluid drain(TankFluid resource, boolean simulate) {
		return resource == null || resource.isEmpty()
				? TankFluid.EMPTY : drain(resource.getFluid(), resource.getAmount(), simulate);
	}

	/** Drains up to {@code maxMb} from the first non-empty tank (0-based order). */
	public TankFluid drain(int maxMb, boolean simulate) {
		if (maxMb <= 0)
			return TankFluid.EMPTY;
		for (int tank = 0; tank < getTanks(); tank++) {
			TankFluid current = getStoredFluid(tank);
			if (!current.isEmpty())
				return drainFrom(tank, current, maxMb, simulate);
		}
		return TankFluid.EMPTY;
	}

	private TankFluid drainFrom(int tank, TankFluid current, int maxMb, boolean simulate) {
		// E.g. 300 stored and 500 asked drains 300 and clears the tank; the returned amount is the
		// real drained amount.
		int drained = Math.min(maxMb, current.getAmount());
		if (!simulate) {
			int remaining = current.getAmount() - drained;
			setStoredFluid(tank, remaining <= 0 ? TankFluid.EMPTY
					: new TankFluid(current.getFluid(), remaining));
		}
		// In simulate mode the stack is untouched, but the same amount is reported.
		return new TankFluid(current.getFluid(), drained);
	}

	/**
	 * A fluid storage view over all of an item's tanks, exposed through Fabric's
	 * fluid storage API. Tank 0 is the first sub-storage, and so on.
	 */
	public static Storage<FluidVariant> storage(ContainerItemContext context, int[] capacities,
												 @SuppressWarnings("unchecked") class_6862<class_3611>[] fluidTags) {
		// fluidTags must be at least as long as capacities, or this throws.
		List<TankStorage> tanks = new ArrayList<>(capacities.length);
		for (int tank = 0; tank < capacities.length; tank++)
			tanks.add(new TankStorage(context, tank, capacities[tank], fluidTags[tank]));
		return new CombinedStorage<>(tanks);
	}

	private static final class TankStorage extends SingleVariantItemStorage<FluidVariant> {
		private final int tank;
		private final int capacityMb;
		private final class_6862<class_3611> tag;

		TankStorage(ContainerItemContext context, int tank, int capacityMb, class_6862<class_3611> tag) {
			super(context);
			this.tank = tank;
			this.capacityMb = capacityMb;
			this.tag = tag;
		}

		@Override
		protected FluidVariant getBlankResource() {
			return FluidVariant.blank();
		}

		@Override
		protected FluidVariant getResource(ItemVariant currentVariant) {
			// Reads from the variant's NBT, not the live stack, so the transfer API can compare
			// and update variants in transactions.
			TankFluid stored = readTank(currentVariant.getNbt(), tank);
			return stored.isEmpty() ? FluidVariant.blank() : FluidVariant.of(stored.getFluid());
		}

		/** Stored mB × {@link #DROPLETS_PER_MB}. */
		@Override
		protected long getAmount(ItemVariant currentVariant) {
			TankFluid stored = readTank(currentVariant.getNbt(), tank);
			return stored.isEmpty() ? 0L : stored.getAmount() * DROPLETS_PER_MB;
		}

		@Override
		protected long getCapacity(FluidVariant variant) {
			// E.g. 1000 mB gives 81000 droplets.
			return capacityMb * DROPLETS_PER_MB;
		}

		/**
		 * Writes only this tank, floored to whole mB; a blank resource or an
		 * amount below one mB clears the tank.
		 */
		@Override
		protected ItemVariant getUpdatedVariant(ItemVariant currentVariant, FluidVariant newResource, long newAmount) {
			class_2487 nbt = currentVariant.copyOrCreateNbt();
			// E.g. 80 droplets floors to 0 mB and clears the tank; 162 droplets stores 2 mB.
			int mb = (int) (newAmount / DROPLETS_PER_MB); // floor to whole mB
			writeTank(nbt, tank, newResource.isBlank() || mb <= 0
					? TankFluid.EMPTY : new TankFluid(newResource.getFluid(), mb));
			// An empty tag becomes null, so a drained item matches an untagged one.
			return ItemVariant.of(currentVariant.getItem(), nbt.method_33133() ? null : nbt);
		}

		@Override
		protected boolean canInsert(FluidVariant resource) {
			// Fluids carrying NBT are refused because writeTank stores only the fluid id and
			// amount.
			return !resource.hasNbt() && resource.getFluid().method_15791(tag);
		}

		/**
		 * The tank stores whole mB only, so the requested amount is rounded down
		 * to a multiple of {@link #DROPLETS_PER_MB} droplets.
		 */
		@Override
		public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
			// E.g. 200 droplets is cut to 162 (2 mB), so no sub-mB remainder is lost when
			// getUpdatedVariant floors.
			return super.insert(resource, maxAmount - maxAmount % DROPLETS_PER_MB, transaction);
		}

		@Override
		public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
			// Rounded the same way as insert, so extraction always removes whole mB.
			return super.extract(resource, maxAmount - maxAmount % DROPLETS_PER_MB, transaction);
		}
	}
}
