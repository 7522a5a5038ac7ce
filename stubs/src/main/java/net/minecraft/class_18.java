// Stand-in for Minecraft 1.20.1 PersistentState (class_18): saved data (nothing saves it here, so marking
// it dirty changes nothing).
package net.minecraft;

public abstract class class_18 {
    public abstract class_2487 method_75(class_2487 nbt); // writeNbt
    public void method_80() {} // markDirty
}
