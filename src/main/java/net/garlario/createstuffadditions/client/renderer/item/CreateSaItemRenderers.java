/*
 * Registers the custom renderers for the block picker, grapplin whisk and portable drill, with one
 * renderer instance per item.
 */
package net.garlario.createstuffadditions.client.renderer.item;

import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.CustomRenderedItems;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1792;

public final class CreateSaItemRenderers {
    /**
     * The private constructor means only the static registration methods are used.
     */
    private CreateSaItemRenderers() {
    }

    public static void register() {
        // Add block picker to itemRenderers.
        register(CreateSaModItems.BLOCK_PICKER.get(), new BlockPickerItemRenderer());
        // Add grapplin whisk to itemRenderers.
        register(CreateSaModItems.GRAPPLIN_WHISK.get(), new GrapplinWhiskItemRenderer());
        // Add portable drill to itemRenderers.
        register(CreateSaModItems.PORTABLE_DRILL.get(), new PortableDrillItemRenderer());
    }

    /**
     * Pairs the Fabric builtin renderer registration with Create's CustomRenderedItems
     * registration, so each item gets both in a single call.
     */
    private static void register(class_1792 item, CustomRenderedItemModelRenderer renderer) {
        BuiltinItemRendererRegistry.INSTANCE.register(item, renderer);
        CustomRenderedItems.register(item);
    }
}
