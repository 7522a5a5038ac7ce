/*
 * Plays a sound at the given coordinates in category field_15254. When level.method_8608() is
 * false it uses method_8396 at the enclosing block position, and otherwise method_8486 at the
 * exact point.
 */
package net.garlario.createstuffadditions.logic.gadget;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

final class GadgetSounds {
    private GadgetSounds() {}

    static void play(class_1937 level, double x, double y, double z, class_3414 sound, float volume, float pitch) {
        if (!level.method_8608()) {
            level.method_8396(null, class_2338.method_49637(x, y, z), sound, class_3419.field_15254, volume, pitch);
        } else {
            level.method_8486(x, y, z, sound, class_3419.field_15254, volume, pitch, false);
        }
    }
}
