package net.garlario.createstuffadditions.logic.control;

import net.garlario.createstuffadditions.compat.BackSlot;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class KeyActions {

    private static final class_6862<class_1792> JETPACKS =
            class_6862.method_40092(class_7924.field_41197, new class_2960("create_sa", "jetpack"));
    private static final String REACH_KEY = "tagReach";
    private static final double MAX_REACH = 28.0D;
    private static final double MIN_REACH = 0.0D;

    private KeyActions() {}

    /** Sets the flying flag while a jetpack is worn on the chest or in the back slot. */
    public static void onFlyKey(class_1657 player, boolean pressed) {
        // The flag follows the key state, so a release writes false; it is only written while a
        // jetpack is found, or on a release.
        if (!pressed || player.method_6118(class_1304.field_6174).method_31573(JETPACKS)
                || !BackSlot.findFirst(player, stack -> stack.method_31573(JETPACKS)).method_7960()) {
            player.getCustomData().method_10556("CsaFlying", pressed);
        }
    }

    /** Steps the reach of the drone controller held in the main hand, or else in the off hand. */
    public static void onReachKey(class_1657 player, boolean increase) {
        class_1799 controller = player.method_6047();
        if (controller.method_7909() != CreateSaModItems.DRONE_CONTROLLER.get()) {
            controller = player.method_6079();
            if (controller.method_7909() != CreateSaModItems.DRONE_CONTROLLER.get()) return;
        }

        double reach = StackData.read(controller).method_10574(REACH_KEY);
        // Starting from a whole number, reach moves in steps of 1 within 0 to 28; 27 goes to 28,
        // then further increases are ignored.
        if (increase ? reach >= MAX_REACH : reach <= MIN_REACH) return;

        // A separate local is needed because the lambda below can only capture an effectively
        // final variable.
        double newReach = reach + (increase ? 1 : -1);
        StackData.update(controller, tag -> tag.method_10549(REACH_KEY, newReach));
    }
}
