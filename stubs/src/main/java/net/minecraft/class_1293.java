// Stand-in for Minecraft 1.20.1 StatusEffectInstance (class_1293): an effect with a duration in ticks
// (-1: infinite) and an amplifier; update() counts it down.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration, amplifier;

    /** The ambient and visible flags only change how it is drawn, so they are dropped. */
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
        this.type = type; this.duration = duration; this.amplifier = amplifier;
    }

    public class_1291 method_5579() { return type; } // getEffectType
    public int method_5578() { return amplifier; } // getAmplifier
    public boolean method_48559() { return duration == -1; } // isInfinite
    public boolean method_48562() { return method_48559() || duration > 0; } // isActive

    /** Takes the other's amplifier and duration when it is stronger, or as strong and longer. */
    public boolean method_5590(class_1293 that) { // upgrade
        // A weaker but longer effect is dropped here; Minecraft keeps it hidden and lets it take
        // over, through the update callback, once the stronger one runs out.
        if (!(that.amplifier > amplifier || that.amplifier == amplifier && (that.method_48559() || !method_48559() && that.duration > duration))) return false;
        amplifier = that.amplifier; duration = that.duration;
        return true;
    }

    /** One tick: applies the effect when it acts this tick, counts down; false once it has run out. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) { // update
        if (method_48562()) {
            if (type.method_5552(duration, amplifier)) type.method_5572(entity, amplifier);
            if (!method_48559()) duration--;
        }
        return method_48562();
    }

    @Override public String toString() { return type.method_5567() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
