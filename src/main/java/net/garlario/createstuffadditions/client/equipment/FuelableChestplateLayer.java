/*
 * Draws the animated back of a fuel-powered chestplate on living entities whose renderer uses a
 * humanoid model. register adds the layer to each such renderer. On each frame the layer checks
 * the entity's pose, its model and its chest slot, looks up the item's visual and passes control
 * to renderBack. renderBack picks a spin value from the fuel and flight state, moves the pose
 * stack onto the body, packs everything into a Frame and calls the visual's back renderer.
 */
package net.garlario.createstuffadditions.client.equipment;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.item.armor.FuelableChestplateItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4722;
import net.minecraft.class_572;
import net.minecraft.class_583;

/**
 * Entity render layer that draws a {@link FuelableChestplateItem}'s animated
 * back via its {@link ChestplateVisuals} entry on entities with a humanoid model.
 */
public class FuelableChestplateLayer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    /**
     * This is the spin used while flying. It is positive and ignores the fill level, while idle
     * spin is negative and scales with fill.
     */
    private static final float FLYING_SPIN = 15f;

    public FuelableChestplateLayer(class_3883<T, M> parent) {
        super(parent);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 buffer, int packedLight,
                       T livingEntity, float limbSwing, float limbSwingAmount, float partialTick,
                       float ageInTicks, float netHeadYaw, float headPitch) {
        // Entities in the sleeping pose draw no back.
        if (livingEntity.method_18376() == class_4050.field_18078) return;
        // The body-part transform in renderBack needs a humanoid model, so any other model draws
        // nothing.
        if (!(this.method_17165() instanceof class_572<?> model)) return;

        class_1799 chestplate = livingEntity.method_6118(class_1304.field_6174);
        // An empty chest slot, or any item that is not a fuelable chestplate, exits here.
        if (!(chestplate.method_7909() instanceof FuelableChestplateItem item)) return;

        ChestplateVisual visual = ChestplateVisuals.get(item);
        // A fuelable item with no registered visual draws nothing instead of failing.
        if (visual == null) return;

        renderBack(matrixStack, buffer, packedLight, livingEntity, model, chestplate, item, visual.back());
    }

    /**
     * Renders a {@link ChestplateVisual.PartialRenderer back} composited onto a humanoid body.
     */
    public static void renderBack(class_4587 matrixStack, class_4597 buffer, int packedLight,
                                  class_1309 livingEntity, class_572<?> model,
                                  class_1799 chestplate, FuelableChestplateItem item,
                                  ChestplateVisual.PartialRenderer renderer) {
        boolean hasFuel = item.hasFuel(chestplate);
        // Flying counts only while fuel remains, so an empty tank falls back to idle spin even if
        // storage still reports flight.
        boolean flying = hasFuel && FuelStorage.isFlying(chestplate);
        float spin = flying ? FLYING_SPIN : idleSpin(item, chestplate, livingEntity);

        // This push is paired with the pop at the end, so the transforms below don't leak into
        // later layers.
        matrixStack.method_22903();

        // Follow the body part's pose, then move into block space behind it
        model.field_3391.method_22703(matrixStack);
        matrixStack.method_46416(-0.5F, 0.625F, 1.0F);
        // The negative scale flips the Y and Z axes of the body's space before the partial
        // renderer draws.
        matrixStack.method_22905(1.0F, -1.0F, -1.0F);

        // Set render information for the Renderer
        renderer.render(new ChestplateVisual.Frame(
                livingEntity,
                chestplate,
                model,
                matrixStack,
                buffer.getBuffer(class_4722.method_24074()),
                packedLight,
                AnimationTickHolder.getRenderTime(livingEntity.method_37908()),
                flying,
                spin
        ));

        // Every push needs a matching pop, or the pose stack would be left unbalanced for the rest
        // of the frame.
        matrixStack.method_22909();
    }

    private static float idleSpin(FuelableChestplateItem item, class_1799 chestplate, class_1309 livingEntity) {
        float ratio = FuelStorage.fillRatio(chestplate, item.getFuelType(),
                item.getDisplayCapacity(livingEntity.method_37908()));
        // Idle spin grows more negative as the tank fills. A ratio of 0 gives -0.5, 0.5 gives -0.5
        // - 4.0 = -4.5, and 1 gives -8.5.
        return -0.5f - 8.0f * ratio;
    }

    /** Registers on every parent whose model is a humanoid. */
    public static void register() {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
            // This runs on every callback, once for each entity renderer, before the humanoid
            // check.
            ArmorModelCache.clear();
            if (renderer.method_4038() instanceof class_572) {
                // A raw cast is used because the callback's renderer type doesn't carry this
                // layer's type parameters.
                helper.register(new FuelableChestplateLayer<>((class_3883) renderer));
            }
        });
    }
}
