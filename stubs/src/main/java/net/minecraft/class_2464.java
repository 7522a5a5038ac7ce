// Stand-in for Minecraft 1.20.1 BlockRenderType (class_2464).
package net.minecraft;

public enum class_2464 {
    /**
     * The game's enum has one more constant between these two, for animated block entities, so
     * MODEL has ordinal 1 here instead of 2.
     */
    field_11455, field_11458; // INVISIBLE, MODEL
}
