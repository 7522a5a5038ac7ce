// Stand-in for Minecraft 1.20.1 StatusEffect (class_1291): an effect type (its category and colour are
// dropped: nothing draws or sorts effects); the effects named here act through no per-tick update.
package net.minecraft;

public class class_1291 {
    protected class_1291(class_4081 category, int color) {}

    public boolean method_5552(int duration, int amplifier) { return false; } // canApplyUpdateEffect
    public void method_5572(class_1309 entity, int amplifier) {} // applyUpdateEffect
    public String method_5567() { return "effect." + class_7923.field_41174.method_10221(this).toString().replace(':', '.'); } // getTranslationKey
}
