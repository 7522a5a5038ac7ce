// Stand-in for Minecraft 1.20.1 BlockRenderManager (class_776). No models are loaded, so every state has
// the missing model, as in a game without resources.
package net.minecraft;

public class class_776 {
    static final class_1087 MISSING = new class_1087() {};
    private final class_778 field_4170 = new class_778(); // blockModelRenderer

    public class_1087 method_3349(class_2680 state) { return MISSING; } // getModel
    public class_778 method_3350() { return field_4170; } // getModelRenderer
}
