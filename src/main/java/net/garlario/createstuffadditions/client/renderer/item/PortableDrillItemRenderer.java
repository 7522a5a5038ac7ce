/*
 * Draws the portable drill as its base model, a cog and a drill head, and in one display context
 * overlays fuel and water bars from SteamBarItemRenderer. The cog speeds up beyond its idle rate
 * only when both stored resources are present, and the swing animation adds up to one extra turn.
 * The head is drawn inside the cog's transform with an extra rotation of its own, so it turns
 * faster than the cog.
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

public class PortableDrillItemRenderer extends CustomRenderedItemModelRenderer {
    protected static final PartialModel COG = PartialModel.of(new class_2960("create_sa:item_renderer/portable_drill_cog"));
    protected static final PartialModel HEAD = PartialModel.of(new class_2960("create_sa:item_renderer/portable_drill_head"));
    protected void render(class_1799 stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, class_811 transformType, class_4587 ms, class_4597 buffer, int light, int overlay) {
        class_310 mc = class_310. method_1551();
        renderer.render(model.getOriginalModel(), light);
        class_746 player = mc.field_1724;
        boolean mainHand = player.method_6047() == stack;
        boolean offHand = player.method_6079() == stack;
        boolean leftHanded = player.method_6068() == class_1306.field_6182;

        float cogOffset = -0.125f;
        float time = AnimationTickHolder.getRenderTime() / 10f;
        // Worked case: with fuel 50 and water 50 after scaling and gadgetCapacity 100, the ratio 1
        // times -15 rounds to -15, times 4 is -60, which gives a rate of -72.5 per time unit.
        float cogSpinSpeed = time * -12.5f;

        // Get the amount of fuel and water in the tool.
        // Multiply it by 0.1f and round the result to an integer value.
        int fuel = Math.round(FuelStorage.amount(stack, 0) * 0.1f);
        // Because of the 0.1 scaling and rounding, a stored amount below 5 counts as 0 and keeps
        // the cog at its idle rate.
        int water = Math.round(FuelStorage.amount(stack, 1) * 0.1f);
        // If the tool has both fuel and water in internal storage:
        if (fuel > 0 && water > 0) {
            // Adjust the spin speed based on amount of fuel and water.
            cogSpinSpeed = time * (-12.5f + (Math.round((fuel + water) / CreateSaModVariables.MapVariables.get(player.method_37908()).gadgetCapacity * -15.0) * 4.0f));
        }

        float speed = CreateClient.POTATO_CANNON_RENDER_HANDLER.getAnimation(mainHand ^ leftHanded, AnimationTickHolder.getPartialTicks());
        if (mainHand || offHand) {
            cogSpinSpeed += 360.0f * class_3532.method_15363(speed * 5.0f, 0.0f, 1.0f);
        }
        cogSpinSpeed = cogSpinSpeed % 360.0f;

        ms.method_22903();
        // Shift, rotate, shift back, so the cog pivots at cogOffset along y.
        ms.method_46416(0f, cogOffset, 0f);
        ms.method_22907(class_7833.field_40718.rotationDegrees(cogSpinSpeed));
        ms.method_46416(0f, -cogOffset, 0f);
        renderer.render(COG.get(), light);

        // The head's rotation stacks on the cog's because no pop happens in between: with the cog
        // at 40 degrees, the head ends at 40 + 60 = 100, which is 2.5 times the cog angle.
        float drillspeed = cogSpinSpeed * 1.5f;
        ms.method_46416(0f, cogOffset, 0f);
        ms.method_22907(class_7833.field_40718.rotationDegrees(drillspeed));
        ms.method_46416(0f, -cogOffset, 0f);
        renderer.render(HEAD.get(), light);
        // Pops the single push that both parts shared.
        ms.method_22909();

        // The bars are drawn only in this one display context, inside a separate push so their
        // rotations and offset don't affect later draws.
        if (transformType == class_811.field_4317) {
            ms.method_22903();
            // These three rotations and the offset place the bar quads relative to the drill
            // model; renderBars then applies its own push, offset and scale on top.
            ms.method_22907(class_7833.field_40718.rotationDegrees(-16));
            ms.method_22907(class_7833.field_40716.rotationDegrees(-133));
            ms.method_22907(class_7833.field_40714.rotationDegrees(-23));
            ms.method_46416(-0.14f, -0.065f, 0.0f);
            SteamBarItemRenderer.renderBars(stack, ms, buffer, light);
            ms.method_22909();
        }
    }
}
