// Stand-in for Minecraft 1.20.1 PathNodeType (class_7).
package net.minecraft;

public enum class_7 {
    field_18; // WATER
}
