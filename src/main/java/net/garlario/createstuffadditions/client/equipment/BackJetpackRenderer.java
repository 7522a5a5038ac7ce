/*
 * Draws a back-slot jetpack stack on a humanoid wearer, then passes the same stack to
 * FuelableChestplateLayer.renderBack with ChestplateVisuals::curiosJetpack to add its moving
 * partials. One model is shared by every wearer, so each call first copies the wearer's body part
 * into it. The texture cycles through eight frames only while the stack has fuel and FuelStorage
 * reports it flying.
 */
package net.garlario.createstuffadditions.client.equipment;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.garlario.createstuffadditions.client.model.Modelcurios_jetpack;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.item.CuriosJetpackItem;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_918;

/**
 * Renders the worn back-slot jetpack on the wearer's back, cycling through its
 * texture frames while flying, and draws its animated parts on top.
 */
public final class BackJetpackRenderer {

    private static final int FRAMES = 8;
    private static final class_2960[] TEXTURES = new class_2960[FRAMES];

    /**
     * Built by the first call that passes the type checks, then reused for every later call.
     */
    private static Modelcurios_jetpack<class_1309> model;

    static {
        for (int i = 0; i < FRAMES; i++) {
            // The path numbers run 1 to 8, so index i holds curios_jetpack_(i+1) and frame 0 is
            // curios_jetpack_1.
            TEXTURES[i] = new class_2960(
                    "create_sa:textures/entities/curios_jetpack/curios_jetpack_" + (i + 1) + ".png");
        }
    }

    private BackJetpackRenderer() {
    }

    public static void render(class_1799 stack, class_1309 entity, Object parentModel, class_4587 ms,
                              class_4597 buffer, int light) {
        // Any other parent model or item draws nothing, not even the partials.
        if (!(parentModel instanceof class_572<?> humanoid)
                || !(stack.method_7909() instanceof CuriosJetpackItem item))
            return;

        if (model == null) {
            model = new Modelcurios_jetpack<>(class_310.method_1551().method_31974()
                    .method_32072(Modelcurios_jetpack.LAYER_LOCATION));
        }
        // This must come before drawing, because the shared model still holds the pose of whoever
        // was drawn last.
        model.body.method_17138(humanoid.field_3391);

        boolean flying = item.hasFuel(stack) && FuelStorage.isFlying(stack);
        // The int cast applies to the render time before the modulo. A render time of 13.6 gives
        // 13 % 8 = 5, which is curios_jetpack_6.
        int frame = flying ? (int) AnimationTickHolder.getRenderTime(entity.method_37908()) % FRAMES : 0;

        class_1921 type = class_1921.method_25448(TEXTURES[frame]);
        class_4588 vc = class_918.method_27952(buffer, type, false, stack.method_7958());
        model.method_2828(ms, vc, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);

        // Animated Create mini-parts riding on the same back-slot jetpack.
        FuelableChestplateLayer.renderBack(ms, buffer, light, entity, humanoid, stack, item,
                ChestplateVisuals::curiosJetpack);
    }
}
