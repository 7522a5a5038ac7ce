// Stand-in for Minecraft 1.20.1 LockableContainerBlockEntity (class_2624): a block entity that is an
// inventory with a name.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908, class_1275 {
    protected class_2624(class_2338 pos, class_2680 state) { super(pos, state); }

    protected abstract class_2561 method_17823(); // getContainerName
    /**
     * No custom name here; the game prefers one when set.
     */
    public class_2561 method_5477() { return method_17823(); } // getName
    @Override public class_2561 method_5476() { return method_5477(); } // getDisplayName
}
