// Stand-in for Minecraft 1.20.1 LocalDifficulty (class_1266): handed to a spawned mob, which reads nothing from it.
package net.minecraft;

public class class_1266 {
    public class_1266(float localDifficulty) {}
}
