// Stand-in for Minecraft 1.20.1 MinecraftClient (class_310): the client singleton with its player, world,
// options, screen and renderers. The host makes it once with new class_310(), which getInstance() then
// returns, and sets field_1687 (world) and field_1724 (player) when the player joins.
package net.minecraft;

public class class_310 extends class_1255<Runnable> {
    private static class_310 field_1700; // instance
    public class_638 field_1687; // world
    public class_746 field_1724; // player
    public class_437 field_1755; // currentScreen
    public final class_315 field_1690 = new class_315(); // options
    public final class_327 field_1772 = new class_327(); // textRenderer
    private final class_918 field_1742 = new class_918(); // itemRenderer
    private final class_5599 field_27387 = new class_5599(); // entityModelLoader
    private final class_4599 field_20909 = new class_4599(); // bufferBuilders
    private final class_776 field_1756 = new class_776(); // blockRenderManager
    private final class_824 field_27388 = new class_824(); // blockEntityRenderDispatcher
    public final class_702 field_1713 = new class_702(); // particleManager

    public class_310() { field_1700 = this; }

    public static class_310 method_1551() { return field_1700; } // getInstance
    public class_918 method_1480() { return field_1742; } // getItemRenderer
    public class_5599 method_31974() { return field_27387; } // getEntityModelLoader
    public class_4599 method_22940() { return field_20909; } // getBufferBuilders
    public class_776 method_1541() { return field_1756; } // getBlockRenderManager
    public class_824 method_31975() { return field_27388; } // getBlockEntityRenderDispatcher
    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; } // getNetworkHandler

    public void method_1507(class_437 screen) { // setScreen
        if (field_1755 != null && screen != field_1755) field_1755.method_25432();
        // A null screen stays null here; the game opens the title screen when no world is loaded
        // and the death screen for a dead player.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240); // the default 854x480 window at GUI scale 2
    }

    /** A client tick: its world's entities and particles, then Fabric API's end-of-tick event as its mixin fires it. */
    public void method_1574() { // tick
        if (field_1687 != null) field_1687.method_18116();
        field_1713.method_3057();
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    // Frames are drawn on the tick here, so no part of the next tick has passed.
    public float method_1488() { return 0; } // getTickDelta
}
