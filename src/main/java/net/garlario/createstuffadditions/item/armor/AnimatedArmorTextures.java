package net.garlario.createstuffadditions.item.armor;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

/** Worn-armor texture animation and effects shared by the animated armor items. */
public final class AnimatedArmorTextures {
    private AnimatedArmorTextures() {}

    /** Frame textures {@code prefix}1..{@code count}{@code .png}. */
    public static class_2960[] frames(String prefix, int count) {
        class_2960[] out = new class_2960[count];
        for (int i = 0; i < count; i++) {
            // Frames are numbered from 1: prefix "a" with count 3 gives a1.png, a2.png and a3.png.
            out[i] = new class_2960(prefix + (i + 1) + ".png");
        }
        return out;
    }

    /** Picks a frame from the worn entity's tick counter, or frame 0 when idle. */
    public static class_2960 pick(class_2960[] frames, class_1297 entity, boolean active) {
        // frames must hold at least one entry, since frame 0 is read here and below.
        if (!active || entity == null) {
            return frames[0];
        }
        // The cycle is frames.length + 1 ticks long, and ticks 0 and 1 both give frame 0. With 4
        // frames, ticks 0..4 pick frames 0, 0, 1, 2, 3.
        int tick = entity.field_6012 % (frames.length + 1);
        return frames[Math.max(0, tick - 1)];
    }

    /** 5% chance per tick of one small smoke particle above the chimney (server side). */
    public static void chimneySmoke(class_1937 level, class_1657 player) {
        // Only a server level spawns the particle. On the client this does nothing.
        if (level instanceof class_3218 serverLevel && serverLevel.field_9229.method_43057() < 0.05f) {
            serverLevel.method_14199(class_2398.field_11251,
                player.method_23317(),
                player.method_23318() + 1.45,
                player.method_23321(),
                1, 0.15, 0.15, 0.15, 0.);
        }
    }
}
