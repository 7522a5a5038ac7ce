// Stand-in for Minecraft 1.20.1 BlockState (class_2680): a block's (one) state.
package net.minecraft;

/**
 * Has no properties, unlike the game's block states.
 */
public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block) { super(block); }

    @Override protected class_2680 method_26233() { return this; }
}
