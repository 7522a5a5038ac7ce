// Stand-in for Minecraft 1.20.1 BlockEntityRenderDispatcher (class_824): the renderer for each block entity
// type; the project registers none, so it holds none.
package net.minecraft;

public class class_824 {
    /**
     * Always null, where the game returns the renderer built for the block entity's type.
     */
    public <E extends class_2586> class_827<E> method_3550(E blockEntity) { return null; } // get
}
