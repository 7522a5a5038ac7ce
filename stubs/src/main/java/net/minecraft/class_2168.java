// Stand-in for Minecraft 1.20.1 ServerCommandSource (class_2168).
package net.minecraft;

public class class_2168 {
}
