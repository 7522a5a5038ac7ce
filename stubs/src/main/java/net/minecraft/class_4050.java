// Stand-in for Minecraft 1.20.1 EntityPose (class_4050).
package net.minecraft;

public enum class_4050 {
    field_18076, field_18077, field_18078, field_18079, field_18081; // STANDING, FALL_FLYING, SLEEPING, SWIMMING, CROUCHING
}
