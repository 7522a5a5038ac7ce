// Stand-in for Minecraft 1.20.1 RaycastContext (class_3959): a segment and what it may hit.
package net.minecraft;

public class class_3959 {
    private final class_243 start, end;
    private final class_3960 shapeType;
    private final class_242 fluid;
    private final class_3726 shapeContext;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start; this.end = end; this.shapeType = shapeType; this.fluid = fluidHandling;
        this.shapeContext = class_3726.method_16195(entity);
    }

    public class_243 method_17750() { return start; } // getStart
    public class_243 method_17747() { return end; } // getEnd

    public class_265 method_17748(class_2680 state, class_1922 world, class_2338 pos) { // getBlockShape
        return shapeType == class_3960.field_17558 ? state.method_26194(world, pos, shapeContext) : state.method_26172(world, pos, shapeContext);
    }

    public class_265 method_17749(class_3610 state, class_1922 world, class_2338 pos) { // getFluidShape
        return fluid == class_242.field_1345 && state.method_15771() ? state.method_17776(world, pos) : class_259.method_1073();
    }

    /**
     * Unlike the game's FluidHandling, the ANY and WATER modes are missing here.
     */
    public enum class_242 {
        field_1348, field_1345; // NONE, SOURCE_ONLY
    }

    /**
     * Unlike the game's ShapeType, VISUAL and its other shape types are missing here.
     */
    public enum class_3960 {
        field_17558, field_17559; // COLLIDER, OUTLINE
    }
}
