/*
 * Draws the block picker item as its base model plus a spinning cog and a magnet part, both driven
 * by client render time. The cog angle comes from the stored fuel level, the tagAction flag in the
 * stack's data and the held-item swing animation. The magnet reuses that angle for a wobble, but
 * only while tagAction is set.
 */
package net.garlario.createstuffadditions.client.renderer.item;

import com.simibubi.create.CreateClient;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModel;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public class BlockPickerItemRenderer extends CustomRenderedItemModelRenderer {
    /**
     * Extra model parts layered over the base model; the cog and the magnet are each posed
     * separately every frame.
     */
    protected static final PartialModel COG = PartialModel.of(new class_2960("create_sa:item_renderer/block_picker_cog"));
    protected static final PartialModel MAGNET = PartialModel.of(new class_2960("create_sa:item_renderer/block_picker_magnet"));

    /**
     * The base model is drawn untransformed first, then each moving part inside its own pushed
     * transform, so one part's rotation doesn't leak into the other or into the caller.
     */
    protected void render(class_1799 stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, class_811 transformType, class_4587 ms, class_4597 buffer, int light, int overlay) {
        class_310 mc = class_310. method_1551();
        renderer.render(model.getOriginalModel(), light);
        class_746 player = mc.field_1724;
        // Identity comparison: only the exact stack instance in a hand matches, and an equal but
        // different stack gets no swing boost.
        boolean mainHand = player.method_6047() == stack;
        boolean offHand = player.method_6079() == stack;
        // leftHanded is XORed with mainHand below, so while it holds, the swing animation is read
        // for the other side.
        boolean leftHanded = player.method_6068() == class_1306.field_6182;

        float cogOffset = -0.125f;
        // Angles are degrees proportional to time; at the base rate of -12.5 the cog turns -1.25
        // degrees per render-time unit, and the sign sets the spin direction.
        float time = AnimationTickHolder.getRenderTime() / 10f;
        // Fuel replaces this rate below: with fuel at half of 5×gadgetCapacity, the ratio 0.5
        // times -15 is -7.5, Math.round gives -7, and times 4 that is -28, so the rate becomes
        // -40.5; a full 5×gadgetCapacity gives -72.5.
        float cogSpinSpeed = time * -12.5f;

        // Get the amount of fuel in the tool.
        int fuel = FuelStorage.amount(stack, 0);
        // If the tool has fuel in internal storage:
        if (fuel > 0) {
            // Adjust the spin speed based on amount of fuel.
            cogSpinSpeed = time * (-12.5f + (Math.round(fuel / (CreateSaModVariables.MapVariables.get(player.method_37908()).gadgetCapacity * 5.0) * -15.0) * 4.0f));
            // Spin much faster while the tool is sucking.
            if (StackData.read(stack).method_10577("tagAction")) {
                // Replaces the fuel rate entirely, and can only apply while fuel is above zero
                // because the check sits inside the fuel branch.
                cogSpinSpeed = time * -180.0f;
            }
        }

        // Swing progress is scaled by 5 and clamped below, so any value of 0.2 or more already
        // gives a full extra turn.
        float speed = CreateClient.POTATO_CANNON_RENDER_HANDLER.getAnimation(mainHand ^ leftHanded, AnimationTickHolder.getPartialTicks());
        if (mainHand || offHand) {
            // Adds part of a turn during a swing: speed 0.1 becomes 0.5 after scaling, which adds
            // 180 degrees, while a full 360 leaves the final angle unchanged after the modulo.
            cogSpinSpeed += 360.0f * class_3532.method_15363(speed * 5.0f, 0.0f, 1.0f);
        }
        // Java's % keeps the sign of the dividend, so the angle stays within (-360, 360) however
        // large time grows.
        cogSpinSpeed = cogSpinSpeed % 360.0f;

        ms.method_22903();
        // Shift, rotate, shift back: the cog turns about a pivot cogOffset along y instead of
        // about the model origin.
        ms.method_46416(0f, cogOffset, 0f);
        ms.method_22907(class_7833.field_40718.rotationDegrees(cogSpinSpeed));
        ms.method_46416(0f, -cogOffset, 0f);
        renderer.render(COG.get(), light);
        ms.method_22909();

        ms.method_22903();
        ms.method_46416(0f, cogOffset, 0f);
        // The magnet uses the same pivot; without tagAction it gets no rotation and stays still.
        if (StackData.read(stack).method_10577("tagAction")) {
            // The wobble angle comes from the cog angle times -100, scaled by 3.2, so it changes
            // far faster than the cog turns.
            ms.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_15362(cogSpinSpeed * -100.0f) * 3.2f));
        }
        ms.method_46416(0f, -cogOffset, 0f);
        renderer.render(MAGNET.get(), light);
        ms.method_22909();
    }
}
