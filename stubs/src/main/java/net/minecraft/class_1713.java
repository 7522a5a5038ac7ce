// Stand-in for Minecraft 1.20.1 SlotActionType (class_1713): what a slot click does.
package net.minecraft;

public enum class_1713 {
    /**
     * The game's enum also has QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
     */
    field_7790; // PICKUP
}
