// Stand-in for Minecraft 1.20.1 BlockSoundGroup (class_2498): a volume and a pitch (the sounds are not kept).
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = new class_2498(1.0F, 1.0F); // STONE
    public static final class_2498 field_11533 = new class_2498(1.0F, 1.5F); // METAL
    public final float field_11542, field_11540; // volume, pitch

    public class_2498(float volume, float pitch) { field_11542 = volume; field_11540 = pitch; }
}
