// Stand-in for catnip's AnimationTickHolder: the animation clock, in client ticks plus the frame's
// partial tick. The host ticks it each client tick, as Create's client tick does.
package net.createmod.catnip.animation;

import net.minecraft.class_1936;
import net.minecraft.class_310;

public class AnimationTickHolder {
    private static int ticks;

    public static void tick() {
        ticks = (ticks + 1) % 1_728_000; // wraps every 24 hours
    }

    public static float getPartialTicks() {
        return class_310.method_1551().method_1488();
    }

    public static float getRenderTime() {
        return ticks + getPartialTicks();
    }

    public static float getRenderTime(class_1936 level) {
        // The level is ignored, unlike catnip, which gives a ponder level its own clock.
        return getRenderTime();
    }
}
