// Stand-in for Minecraft 1.20.1 FallingBlock (class_2346).
package net.minecraft;

public class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 settings) { super(settings); }

    /**
     * The game also lets a state in the fire block tag count as fall-through; this stub makes no
     * tag test.
     */
    public static boolean method_10128(class_2680 state) { return state.method_26215() || state.method_51176() || state.method_45474(); } // canFallThrough
}
