// Stand-in for Minecraft 1.20.1 BlockEntity (class_2586): data kept at a block position, saved as NBT.
// (No BlockEntityType here: the constructor takes the position and state.)
package net.minecraft;

public abstract class class_2586 {
    protected class_1937 field_11863; // world
    protected final class_2338 field_11867; // pos
    private class_2680 cachedState;
    protected boolean field_11865; // removed

    protected class_2586(class_2338 pos, class_2680 state) { field_11867 = pos; cachedState = state; }

    public void method_31662(class_1937 world) { field_11863 = world; } // setWorld
    public class_2338 method_11016() { return field_11867; } // getPos
    public class_2680 method_11010() { return cachedState; } // getCachedState
    public void method_31664(class_2680 state) { cachedState = state; } // setCachedState
    public void method_11014(class_2487 nbt) {} // readNbt
    protected void method_11007(class_2487 nbt) {} // writeNbt
    public class_2487 method_38244() { class_2487 nbt = new class_2487(); method_11007(nbt); return nbt; } // createNbt

    public class_2487 method_38242() { // createNbtWithIdentifyingData
        class_2487 nbt = method_38244();
        nbt.method_10569("x", field_11867.method_10263()); nbt.method_10569("y", field_11867.method_10264()); nbt.method_10569("z", field_11867.method_10260());
        return nbt;
    }

    public void method_5431() {} // markDirty
    public void method_11012() { field_11865 = true; } // markRemoved
}
