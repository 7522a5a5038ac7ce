// Stand-in for Minecraft 1.20.1 MovementType (class_1313).
package net.minecraft;

public enum class_1313 {
    /**
     * Only the self-movement type exists here, while the game defines several more.
     */
    field_6308; // SELF
}
