// Stand-in for Minecraft 1.20.1 LocalDifficulty (class_1266): the local difficulty value alone.
package net.minecraft;

public class class_1266 {
    private final float localDifficulty;

    public class_1266(float localDifficulty) { this.localDifficulty = localDifficulty; }

}
