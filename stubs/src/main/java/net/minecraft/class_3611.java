// Stand-in for Minecraft 1.20.1 Fluid (class_3611): a fluid with one (still) state.
package net.minecraft;

public abstract class class_3611 {
    private final class_3610 defaultState = new class_3610(this);

    public class_3610 method_15785() { return defaultState; } // getDefaultState
    protected abstract class_2680 method_15790(class_3610 state); // toBlockState
    protected boolean method_15794() { return false; } // isEmpty
    public boolean method_15791(class_6862<class_3611> tag) { return tag.contains(class_7923.field_41173.method_10221(this)); } // isIn
}
