// Stand-in for Minecraft 1.20.1 BlockSoundGroup (class_2498): the group the mod names (nothing plays it).
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11533 = new class_2498(); // METAL
}
