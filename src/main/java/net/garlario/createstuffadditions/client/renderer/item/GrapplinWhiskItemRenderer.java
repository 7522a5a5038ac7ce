/*
 * Draws the grapplin whisk as its base model plus a cog and a hook part. The cog spins at a rate
 * set by the fuel level, the tagHooked flag and the held swing animation. The hook is drawn in the
 * same pushed transform but counter-rotated, so it stays still. While tagHooked is set, the hook
 * collapses to zero size.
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

public class GrapplinWhiskItemRenderer extends CustomRenderedItemModelRenderer {
    /**
     * The cog uses the same model path as the portable drill's cog.
     */
    protected static final PartialModel COG = PartialModel.of(new class_2960("create_sa:item_renderer/portable_drill_cog"));
    protected static final PartialModel HOOK = PartialModel.of(new class_2960("create_sa:item_renderer/grapplin_whisk_hook"));
    protected void render(class_1799 stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, class_811 transformType, class_4587 ms, class_4597 buffer, int light, int overlay) {
        class_310 mc = class_310. method_1551();
        renderer.render(model.getOriginalModel(), light);
        class_746 player = mc.field_1724;
        boolean mainHand = player.method_6047() == stack;
        boolean offHand = player.method_6079() == stack;
        boolean leftHanded = player.method_6068() == class_1306.field_6182;

        float cogOffset = -0.125f;
        float time = AnimationTickHolder.getRenderTime() / 10f;
        // With fuel at 5×gadgetCapacity the rate is -12.5 + round(-15)×4 = -72.5; the tagHooked
        // case swaps this for +140, turning the cog the opposite way.
        float cogSpinSpeed = time * -12.5f;

        // Get the amount of fuel in the tool.
        int fuel = FuelStorage.amount(stack, 0);
        // If the tool has fuel in internal storage:
        if (fuel > 0) {
            // Adjust the spin speed based on amount of fuel.
            cogSpinSpeed = time * (-12.5f + (Math.round(fuel / (CreateSaModVariables.MapVariables.get(player.method_37908()).gadgetCapacity * 5.0) * -15.0) * 4.0f));
            // Spin fast the other way while the tool is hooked.
            if (StackData.read(stack).method_10577("tagHooked")) {
                cogSpinSpeed = time * 140.0f;
            }
        }

        float speed = CreateClient.POTATO_CANNON_RENDER_HANDLER.getAnimation(mainHand ^ leftHanded, AnimationTickHolder.getPartialTicks());
        if (mainHand || offHand) {
            // Same swing boost as the other tools: speed×5 clamped to 0..1 adds up to one extra
            // turn.
            cogSpinSpeed += 360.0f * class_3532.method_15363(speed * 5.0f, 0.0f, 1.0f);
        }
        cogSpinSpeed = cogSpinSpeed % 360.0f;

        // There is only one push for both parts, so the hook inherits the cog's transform.
        ms.method_22903();
        ms.method_46416(0f, cogOffset, 0f);
        ms.method_22907(class_7833.field_40718.rotationDegrees(cogSpinSpeed));
        ms.method_46416(0f, -cogOffset, 0f);
        renderer.render(COG.get(), light);

        // Repeating the offset, a reversed rotation and the reverse offset cancels the cog's
        // transform exactly, so an unhooked hook is drawn at rest about the same pivot.
        ms.method_46416(0f, cogOffset, 0f);
        // If the tool is hooked, scale the hook down to nothing.
        if (StackData.read(stack).method_10577("tagHooked")) {
            ms.method_22905(0f, 0f, 0f);
        }
        ms.method_22907(class_7833.field_40718.rotationDegrees(-cogSpinSpeed));
        ms.method_46416(0f, -cogOffset, 0f);
        renderer.render(HOOK.get(), light);
        // A single pop matches the push before the cog and undoes the transforms of both parts
        // together.
        ms.method_22909();
    }
}
