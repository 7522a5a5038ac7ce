// Stand-in for Minecraft 1.20.1 ModelTransformationMode (class_811): where an item is being drawn.
package net.minecraft;

public enum class_811 {
    /**
     * Only three of the game's modes; it also has NONE, HEAD and the first- and third-person hand
     * modes.
     */
    field_4317, field_4319, field_4318; // GUI, FIXED, GROUND
}
