// Stand-in for Minecraft 1.20.1 ParticleTypes (class_2398): the vanilla particle types the mod spawns.
package net.minecraft;

public class class_2398 {
    /**
     * These are plain objects and nothing here registers them. The game registers each particle
     * type under its id.
     */
    public static final class_2400 field_11237 = new class_2400(false);
    public static final class_2400 field_11238 = new class_2400(false);
    public static final class_2400 field_11240 = new class_2400(false);
    public static final class_2400 field_11251 = new class_2400(false);
    public static final class_2400 field_22246 = new class_2400(false);
    public static final class_2400 field_27783 = new class_2400(false);
}
