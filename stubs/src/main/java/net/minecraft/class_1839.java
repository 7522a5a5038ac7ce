// Stand-in for Minecraft 1.20.1 UseAction (class_1839).
package net.minecraft;

public enum class_1839 {
    field_8950, field_8952;

}
