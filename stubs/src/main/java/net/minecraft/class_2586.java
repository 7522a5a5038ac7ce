// Stand-in for Minecraft 1.20.1 BlockEntity (class_2586): data kept at a block position. No block in the
// host has one, so nothing here writes data: its NBT is the position alone. (No BlockEntityType here:
// the constructor takes the position and state.)
package net.minecraft;

public abstract class class_2586 {
    protected final class_2338 field_11867; // pos
    private final class_2680 cachedState;

    protected class_2586(class_2338 pos, class_2680 state) { field_11867 = pos; cachedState = state; }

    /**
     * The world is dropped here; the game keeps it on the entity.
     */
    public void method_31662(class_1937 world) {} // setWorld
    public class_2680 method_11010() { return cachedState; } // getCachedState
    public void method_11014(class_2487 nbt) {} // readNbt

    /** Made by the state's block, if it makes one, then given the saved data. */
    public static class_2586 method_11005(class_2338 pos, class_2680 state, class_2487 nbt) { // createFromNbt
        // Any id in the NBT is not read here; the block picks the entity. The game picks the type
        // from the saved id.
        class_2586 be = state.method_26204() instanceof class_2343 provider ? provider.method_10123(pos, state) : null;
        if (be != null) be.method_11014(nbt);
        return be;
    }

    public class_2487 method_38242() { // createNbtWithIdentifyingData
        class_2487 nbt = new class_2487();
        nbt.method_10569("x", field_11867.method_10263()); nbt.method_10569("y", field_11867.method_10264()); nbt.method_10569("z", field_11867.method_10260());
        return nbt;
    }

    public void method_5431() {} // markDirty
}
