/*
 * Draws two flat status bars, one for fuel and one for water, each filled by how much of that
 * resource the stack stores relative to gadgetCapacity. renderBars is static so other renderers,
 * such as the portable drill, can overlay the same bars after their own transforms. render draws
 * the base model here and adds the bars in one display context only. Each bar is a black
 * background quad plus a colored fill quad written straight into a vertex buffer.
 */
package net.garlario.createstuffadditions.client.renderer.item;

import com.simibubi.create.foundation.item.render.CustomRenderedItemModel;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_811;

import org.joml.Matrix4f;

public class SteamBarItemRenderer extends CustomRenderedItemModelRenderer {
    /**
     * Public entry point that forwards to render with the same arguments.
     */
    public void renderItem(class_1799 stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, class_811 transformType, class_4587 ms, class_4597 buffer, int light, int overlay) {
        render(stack, model, renderer, transformType, ms, buffer, light, overlay);
    }

    public static void renderBars(class_1799 stack, class_4587 ms, class_4597 buffer, int light) {
        class_310 mc = class_310.method_1551();
    	class_746 player = mc.field_1724;
        // Amounts get the same 0.1 scaling and rounding as the drill's cog speed, then become a
        // ratio against gadgetCapacity clamped to 0..1: 750 stored with capacity 100 gives 75,
        // then 0.75.
        float fuelRatio = Math.round(FuelStorage.amount(stack, 0) * 0.1f);
        float waterRatio = Math.round(FuelStorage.amount(stack, 1) * 0.1f);
        float tankCapacity = (float) CreateSaModVariables.MapVariables.get(player.method_37908()).gadgetCapacity;
    	fuelRatio = class_3532.method_15363(fuelRatio / tankCapacity, 0, 1);
        waterRatio = class_3532.method_15363(waterRatio / tankCapacity, 0, 1);

    	ms.method_22903();
        // Move the bars forward along z.
    	ms.method_46416(0.0f, 0.0f, 1.0f);

        // After this scale one unit is 1/16 of the item, with z mirrored, so the bar coordinates
        // -6, -5 and -7 and the 13-unit width are in sixteenths.
        ms.method_22905(0.0625f, 0.0625f, -0.0625f);

        // Draw fuel bar
        int fuelColor = FuelType.Resource.LAVA.barColor;
        // The two bars share x -6 and sit 2 units apart in y, which equals the bar height, so they
        // touch without overlapping.
        drawVanillaBar(ms, buffer, -6.0f, -5.0f, fuelRatio, fuelColor);

        // Draw water bar
        int waterColor = FuelType.Resource.WATER.barColor;
        drawVanillaBar(ms, buffer, -6.0f, -7.0f, waterRatio, waterColor);
    	ms.method_22909();
    }

    protected void render(class_1799 stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, class_811 transformType, class_4587 ms, class_4597 buffer, int light, int overlay) {
        renderer.render(model.getOriginalModel(), light);

        if (transformType == class_811.field_4317) {
            renderBars(stack, ms, buffer, light);
        }
    }

    private static void drawVanillaBar(class_4587 ms, class_4597 buffer, float x, float y, float ratio, int fillColor) {
        // The clamp means any out-of-range ratio draws an empty or a full bar.
        ratio = class_3532.method_15363(ratio, 0.0f, 1.0f);

        final int w = 13;
        final int h = 2;
        // The fill width is floored to whole units: a ratio of 0.75 gives 9.75, drawn as 9 of 13.
        final int filledW = class_3532.method_15375(w * ratio);

        // The current pose matrix is read once, so both quads use the same transform.
        Matrix4f last = ms.method_23760().method_23761();
        class_4588 vc = buffer.getBuffer(class_1921.method_49042());

        // Full-size black background at z 0.
        addQuad(vc, last, x, y, x + w, y + h, 0.0f, 0, 0, 0, 255);

        // Unpacks a 0xRRGGBB color; any higher byte is discarded and alpha is always 255.
        int r = (fillColor >> 16) & 0xFF;
        int g = (fillColor >> 8) & 0xFF;
        int b = fillColor & 0xFF;
        // The fill covers only the half of the bar from y + 1 to y + 2, offset 0.5 in z from the
        // background so the two quads don't share a plane.
        addQuad(vc, last, x, y + (h * 0.5f), x + filledW, y + h, -0.5f, r, g, b, 255);
    }

    private static void addQuad(class_4588 vc, Matrix4f matrix, float x1, float y1, float x2, float y2, float z, int r, int g, int b, int a) {
        // The corners go (x1,y1), (x2,y1), (x2,y2), (x1,y2), one loop around the rectangle, and
        // each vertex is transformed by matrix as it is written.
        vc.method_22918(matrix, x1, y1, z).method_1336(r, g, b, a).method_1344();
        vc.method_22918(matrix, x2, y1, z).method_1336(r, g, b, a).method_1344();
        vc.method_22918(matrix, x2, y2, z).method_1336(r, g, b, a).method_1344();
        vc.method_22918(matrix, x1, y2, z).method_1336(r, g, b, a).method_1344();
    }
}
