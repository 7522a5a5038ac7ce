/*
 * Draws chestplate models on the client. register() installs the fuelable chestplate layer and the
 * chestplate armor model. renderFirstPersonArm looks up the worn chest item's visual, takes its
 * first-person arm parts from ArmorModelCache, and draws one arm with that visual's texture.
 */
package net.garlario.createstuffadditions.events;

import net.garlario.createstuffadditions.client.equipment.ArmorModelCache;
import net.garlario.createstuffadditions.client.equipment.ChestplateArmorModel;
import net.garlario.createstuffadditions.client.equipment.ChestplateVisual;
import net.garlario.createstuffadditions.client.equipment.ChestplateVisuals;
import net.garlario.createstuffadditions.client.equipment.FuelableChestplateLayer;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_630;
import net.minecraft.class_742;

public final class ClientEvents {

    private ClientEvents() {}

    public static void register() {
        FuelableChestplateLayer.register();
        ChestplateArmorModel.register();
    }

    /** Draws the worn chestplate's first-person arm for {@code side}. Returns {@code false} when
     *  the chestplate has no first-person visual, so nothing was drawn. */
    public static boolean renderFirstPersonArm(class_4587 poseStack, class_4597 buffer, int packedLight,
            class_742 player, class_1306 side) {
        // The item is read from equipment slot field_6174. An empty slot still yields an item, so
        // the null check below handles items with no visual.
        class_1792 item = player.method_6118(class_1304.field_6174).method_7909();
        ChestplateVisual visual = ChestplateVisuals.get(item);
        if (visual == null || visual.firstPerson() == null) return false;
        ChestplateVisual.FirstPerson spec = visual.firstPerson();
        // The parts come from ArmorModelCache, keyed by both the item and its first-person spec.
        ChestplateVisual.Parts parts = ArmorModelCache.firstPerson(item, spec);
        // Only field_6182 selects the left arm. Every other side value draws the right arm.
        class_630 armPart = side == class_1306.field_6182 ? parts.leftArm() : parts.rightArm();
        // Reset the arm's pitch before drawing.
        armPart.field_3654 = 0F;
        // The vertex buffer is taken for a render layer built from the spec's texture, so each
        // chestplate draws with its own texture.
        armPart.method_22698(poseStack,
                buffer.getBuffer(class_1921.method_23578(spec.texture())),
                packedLight, class_4608.field_21444);
        return true;
    }
}
