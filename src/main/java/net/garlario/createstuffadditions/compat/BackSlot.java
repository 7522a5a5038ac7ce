/*
 * Connects the jetpack item to an optional back slot provided by the Accessories library. init
 * registers an accessory whose per-tick hook either runs the item's own slot logic or, when the
 * wearer already has a jetpack-tagged chest item, drops the back-slot copy. initClient registers a
 * renderer that hands drawing to BackJetpackRenderer, and findFirst lets other code query the
 * slot. Every entry point checks isAvailable first, so with the library absent they either do
 * nothing or return the empty stack.
 */
package net.garlario.createstuffadditions.compat;

import io.wispforest.accessories.api.AccessoriesAPI;
import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.function.Predicate;

import net.fabricmc.loader.api.FabricLoader;
import net.garlario.createstuffadditions.client.equipment.BackJetpackRenderer;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.item.CuriosJetpackItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * The back slot, through the Accessories library: registers the jetpack as an accessory, and on
 * the client its renderer. Nothing here touches the library unless it is loaded.
 */
public final class BackSlot {

    /**
     * Item tag create_sa:jetpack; only a chest item in this tag counts as a second jetpack.
     */
    private static final class_6862<class_1792> JETPACKS = class_6862.method_40092(class_7924.field_41197, new class_2960("create_sa:jetpack"));

    private BackSlot() {}

    public static boolean isAvailable() {
        return FabricLoader.getInstance().isModLoaded("accessories");
    }

    public static void init() {
        // The anonymous Accessory class inside registerAccessory is loaded only when that method
        // runs, and this check keeps it from running without the library.
        if (isAvailable()) registerAccessory();
    }

    /** Called from the client entrypoint only, so client classes are never touched on a server. */
    public static void initClient() {
        if (!isAvailable()) return;
        // The supplier builds a new renderer each time the registry calls it. The renderer keeps
        // no state: it passes on the stack, the wearing entity, the model, the pose stack, the
        // buffer and the light, and ignores the animation arguments.
        AccessoriesRendererRegistry.registerRenderer(CreateSaModItems.CURIOS_JETPACK.get(), () -> new AccessoryRenderer() {
            @Override
            public <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 ms, class_583<M> model,
                    class_4597 buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                    float netHeadYaw, float headPitch) {
                BackJetpackRenderer.render(stack, reference.entity(), model, ms, buffer, light);
            }
        });
    }

    private static void registerAccessory() {
        AccessoriesAPI.registerAccessory(CreateSaModItems.CURIOS_JETPACK.get(), new Accessory() {
            @Override
            public void tick(class_1799 stack, SlotReference reference) {
                // Only players are handled. Other wearers neither tick the jetpack nor have it
                // dropped.
                if (!(reference.entity() instanceof class_1657 player)) return;
                // A stack that isn't a CuriosJetpackItem is left alone, so the hook does nothing
                // for any other item.
                if (!(stack.method_7909() instanceof CuriosJetpackItem item)) return;

                // Only one jetpack may be worn: a chest-slot jetpack takes precedence
                if (player.method_6118(class_1304.field_6174).method_31573(JETPACKS)) {
                    // A chest-slot jetpack wins, so the back-slot copy is removed instead of ticked.
                    dropSecondJetpack(player, stack);
                } else {
                    // This runs every tick while the chest holds no tagged item; once the chest
                    // does, the next server tick drops the back-slot copy instead.
                    item.tickInAccessorySlot(stack, player);
                }
            }
        });
    }

    private static void dropSecondJetpack(class_1657 player, class_1799 stack) {
        // The early return keeps the drop, the slot clearing and the message to one side only.
        if (player.method_37908().method_8608()) return;

        // Taken before the slot is cleared below, so the dropped stack keeps the worn jetpack's
        // data. Emptying the worn stack in place clears the slot.
        class_1799 dropped = stack.method_7972();
        stack.method_7939(0);
        // The copy is dropped as an item near the player rather than put back into the inventory.
        player.method_7329(dropped, false, true);
        // The true flag shows the translated message in the action bar rather than in chat.
        player.method_7353(class_2561.method_43471("message.create_sa.only_one_jetpack"), true);
    }

    /**
     * Returns the first back-slot item matching filter. With no slot library, no slots or no
     * match, it returns class_1799.field_8037 rather than null.
     */
    public static class_1799 findFirst(class_1309 entity, Predicate<class_1799> filter) {
        if (!isAvailable()) return class_1799.field_8037;
        AccessoriesCapability capability = AccessoriesCapability.get(entity);
        SlotEntryReference entry = capability == null ? null : capability.getFirstEquipped(filter);
        return entry == null ? class_1799.field_8037 : entry.stack();
    }
}
