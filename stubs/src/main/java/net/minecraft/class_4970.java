// Stand-in for Minecraft 1.20.1 AbstractBlock (class_4970): a block's settings and what its states ask
// of it. A block here has one state, its default state (no properties).
package net.minecraft;

public abstract class class_4970 {
    protected final class_4970.class_2251 field_23155; // settings

    protected class_4970(class_4970.class_2251 settings) { field_23155 = settings; }

    public abstract class_1792 method_8389(); // asItem
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return field_23155.air ? class_259.method_1073() : class_259.method_1077(); } // getOutlineShape
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return field_23155.collidable ? state.method_26172(world, pos, context) : class_259.method_1073(); } // getCollisionShape
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9549(state, world, pos, context); } // getCameraCollisionShape
    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); } // getFluidState
    /**
     * Gives only 15 or 1 here; Minecraft gives 0 for transparent states such as air or glass.
     */
    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) { return field_23155.opaque ? 15 : 1; } // getOpacity
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {} // onBlockAdded

    public interface class_4973 { // ContextPredicate
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** The state: its block, and the block's answers for it. */
    public static abstract class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) { this.block = block; }

        protected abstract class_2680 method_26233(); // asBlockState
        public class_2248 method_26204() { return block; } // getBlock
        public boolean method_27852(class_2248 b) { return block == b; } // isOf
        public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(class_7923.field_41175.method_10221(block)); } // isIn
        public boolean method_26215() { return block.field_23155.air; } // isAir
        public boolean method_51176() { return block.field_23155.liquid; } // isLiquid
        public boolean method_45474() { return block.field_23155.replaceable; } // isReplaceable
        public boolean method_26225() { return block.field_23155.opaque; } // isOpaque
        public float method_26214(class_1922 world, class_2338 pos) { return block.field_23155.hardness; } // getHardness
        public boolean method_31709() { return block instanceof class_2343; } // hasBlockEntity
        public boolean method_29291() { return block.field_23155.toolRequired; } // isToolRequired
        public class_3610 method_26227() { return block.method_9545(method_26233()); } // getFluidState
        public class_2464 method_26217() { return block.field_23155.air ? class_2464.field_11455 : class_2464.field_11458; } // getRenderType
        public long method_26190(class_2338 pos) { return class_3532.method_15389(pos); } // getRenderingSeed
        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) { return block.method_9530(method_26233(), world, pos, context); } // getOutlineShape
        public class_265 method_26220(class_1922 world, class_2338 pos) { return method_26194(world, pos, class_3726.method_16194()); } // getCollisionShape
        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) { return block.method_9549(method_26233(), world, pos, context); } // getCollisionShape
        public void method_26182(class_1937 world, class_2338 pos, class_2680 state, boolean notify) { block.method_9615(method_26233(), world, pos, state, notify); } // onBlockAdded
        @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(block) + "}"; }
    }

    public static class class_2251 { // Settings
        float hardness;
        boolean collidable = true, opaque = true, air, liquid, replaceable, toolRequired;

        public static class_4970.class_2251 method_9637() { return new class_4970.class_2251(); } // create
        /**
         * Resistance is dropped here, unlike Minecraft, which stores it as blast resistance.
         */
        public class_4970.class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; return this; } // strength
        public class_4970.class_2251 method_9632(float strength) { return method_9629(strength, strength); } // strength
        public class_4970.class_2251 method_9618() { return method_9632(0); } // breakInstantly
        /**
         * The sound group is ignored here; Minecraft stores it in the settings.
         */
        public class_4970.class_2251 method_9626(class_2498 group) { return this; } // sounds
        public class_4970.class_2251 method_9634() { collidable = false; opaque = false; return this; } // noCollision
        public class_4970.class_2251 method_22488() { opaque = false; return this; } // nonOpaque
        /**
         * The predicate is ignored here; Minecraft stores it as the solid-block test.
         */
        public class_4970.class_2251 method_26236(class_4970.class_4973 predicate) { return this; } // solidBlock
        public class_4970.class_2251 method_29292() { toolRequired = true; return this; } // requiresTool
        public class_4970.class_2251 method_26250() { air = true; return this; } // air
        public class_4970.class_2251 method_51177() { liquid = true; return this; } // liquid
        public class_4970.class_2251 method_51371() { replaceable = true; return this; } // replaceable
    }
}
