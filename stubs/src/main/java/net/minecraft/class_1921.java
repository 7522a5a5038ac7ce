// Stand-in for Minecraft 1.20.1 RenderLayer (class_1921): a named layer, with its texture where it has one;
// one instance per name and texture, as the game memoizes them.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class class_1921 extends class_4668 {
    private static final Map<String, class_1921> LAYERS = new ConcurrentHashMap<>();

    private class_1921(String name) { super(name); }

    private static class_1921 of(String name, class_2960 texture) {
        return LAYERS.computeIfAbsent(texture == null ? name : name + "[" + texture + "]", n -> new class_1921(n) {});
    }

    public static class_1921 method_23579() { return of("cutout_mipped", null); } // getCutoutMipped
    public static class_1921 method_23581() { return of("cutout", null); } // getCutout
    public static class_1921 method_49042() { return of("debug_quads", null); } // getDebugQuads
    public static class_1921 method_51785() { return of("gui_overlay", null); } // getGuiOverlay
    public static class_1921 method_23576(class_2960 texture) { return of("entity_cutout", texture); } // getEntityCutout
    public static class_1921 method_23578(class_2960 texture) { return of("entity_cutout_no_cull", texture); } // getEntityCutoutNoCull
    public static class_1921 method_25448(class_2960 texture) { return of("armor_cutout_no_cull", texture); } // getArmorCutoutNoCull
}
