package net.garlario.createstuffadditions.client.equipment;

import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.garlario.createstuffadditions.item.armor.FuelableChestplateItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

/**
 * Fabric armor renderer for the fuelable chestplates. It draws the item's cached
 * chestplate model in the wearer's pose, with only the torso and arms visible.
 */
public final class ChestplateArmorModel implements ArmorRenderer {

    public static final ChestplateArmorModel INSTANCE = new ChestplateArmorModel();

    private ChestplateArmorModel() {
    }

    /** Registers this renderer for every chestplate that has a visual. */
    public static void register() {
        // Reading the keys builds the visuals map if needed. With no visuals, nothing is
        // registered.
        class_1792[] items = ChestplateVisuals.all().keySet().toArray(class_1792[]::new);
        if (items.length > 0) {
            ArmorRenderer.register(INSTANCE, items);
        }
    }

    @Override
    public void render(class_4587 ms, class_4597 buffer, class_1799 stack, class_1309 entity,
                       class_1304 slot, int light, class_572<class_1309> contextModel) {
        // Only the chest slot is drawn here.
        if (slot != class_1304.field_6174 || !(stack.method_7909() instanceof FuelableChestplateItem item))
            return;

        ChestplateVisual visual = ChestplateVisuals.get(item);
        if (visual == null)
            return; // no visual registered for this item

        // One model is shared per item, so its pose and visibility are rewritten on every call
        // before drawing.
        class_572<class_1309> model = ArmorModelCache.armor(item, visual);

        // Hand the wearer's live pose through, then show only the torso/arms.
        contextModel.method_2818(model);
        // Hide every part first, then show the body and both arms again. The reverse order would
        // leave them hidden.
        model.method_2805(false);
        model.field_3391.field_3665 = true;
        model.field_27433.field_3665 = true;
        model.field_3401.field_3665 = true;

        ArmorRenderer.renderPart(ms, buffer, light, stack, model, item.armorTexture(stack, entity));
    }
}
