// Stand-in for Minecraft 1.20.1 FluidState (class_3610): a fluid's state; a non-empty one is a source.
package net.minecraft;

public final class class_3610 {
    private final class_3611 fluid;

    public class_3610(class_3611 fluid) { this.fluid = fluid; }

    public boolean method_15769() { return fluid.method_15794(); } // isEmpty
    public boolean method_15771() { return !method_15769(); } // isStill
    public boolean method_39360(class_3611 f) { return fluid == f; } // isOf
    public class_2680 method_15759() { return fluid.method_15790(this); } // getBlockState
    /**
     * Non-empty fluids give a full cube here; Minecraft's fluid shape follows the fluid's height.
     */
    public class_265 method_17776(class_1922 world, class_2338 pos) { return method_15769() ? class_259.method_1073() : class_259.method_1077(); } // getShape
}
