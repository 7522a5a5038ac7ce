/*
 * Builds and draws a body part made of two boxes plus two arm parts; the andesite and netherite
 * jetpacks extend it without change. Part names here are lower case (rightarm, leftarm), unlike in
 * the exoskeletons, and the constructor looks them up with those exact strings. The
 * setup-animation hook is empty. Rendering draws body, rightarm and leftarm with one pose stack,
 * light, overlay and colour.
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
 * Jetpack worn over a humanoid body: a body piece with a tank on its back, plus two arm pieces.
 */
public class Modelbrass_jetpack<T extends class_1297> extends class_583<T> {

    /**
     * Subclasses hide this field with their own ids, so Modelbrass_jetpack.LAYER_LOCATION always
     * gives the brass id, whichever subclass is in use.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelbrass_jetpack"), "main");
    public final class_630 body;
    public final class_630 rightarm;
    public final class_630 leftarm;

    public Modelbrass_jetpack(class_630 root) {
        this.body = root.method_32086("body");
        this.rightarm = root.method_32086("rightarm");
        this.leftarm = root.method_32086("leftarm");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // The second box, at texture offset (0,32), starts at z 2.5 on the back of the body and is
        // grown by 0.5 rather than 1.0. Its 6 by 9 by 3 footprint takes 18 by 12 texels, rows 32
        // to 44, directly below the body's rows 16 to 32.
        partdefinition.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(1.0F))
                .method_32101(0, 32).method_32098(-3.0F, 1.0F, 2.5F, 6.0F, 9.0F, 3.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // rightarm is pivoted at x -5 with its box from -3 to 1, and leftarm at x 5 with its box
        // from -1 to 3, so each reaches outward from its pivot.
        partdefinition.method_32117("rightarm", class_5606.method_32108().method_32101(40, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(1.0F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        partdefinition.method_32117("leftarm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(1.0F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        rightarm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leftarm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
