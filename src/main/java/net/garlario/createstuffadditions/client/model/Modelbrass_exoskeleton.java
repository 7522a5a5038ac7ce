/*
 * Builds and draws the same three named parts as the andesite exoskeleton, with the arms' x
 * positions swapped. The constructor's lookups must match the names used in createBodyLayer. The
 * empty setup-animation hook leaves every part at its declared pivot. Rendering draws body,
 * leftArm and rightArm in that order with the same pose stack, light, overlay and colour.
 */
package net.garlario.createstuffadditions.client.model;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Exoskeleton body and arms; as in the netherite one, leftArm sits at x -5 and rightArm at x 5.
 */
public class Modelbrass_exoskeleton<T extends class_1297> extends class_583<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelbrass_exoskeleton"), "main");
    public final class_630 body;
    public final class_630 leftArm;
    public final class_630 rightArm;

    public Modelbrass_exoskeleton(class_630 root) {
        this.body = root.method_32086("body");
        this.leftArm = root.method_32086("leftArm");
        this.rightArm = root.method_32086("rightArm");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Growth of 1.0 turns the 8 by 12 by 4 body into a 10 by 14 by 6 shell reaching from y -1
        // to 13.
        partdefinition.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(1.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // leftArm pivots at x -5 with its box from -3 to 1, so it reaches outward on the negative
        // side; rightArm does the reverse at x 5 with its box from -1 to 3. The texture offsets
        // stay with the names, (32,48) for leftArm and (40,16) for rightArm, so a texture region
        // follows its part's name, not its side.
        partdefinition.method_32117("leftArm", class_5606.method_32108().method_32101(32, 48).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(1.0F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        partdefinition.method_32117("rightArm", class_5606.method_32108().method_32101(40, 16).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(1.0F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leftArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        rightArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
