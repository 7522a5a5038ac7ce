/*
 * Builds a module model from a plate, hub and lower block on one part, plus four rotating-style
 * assemblies. Each assembly is a 2x2x6 bar with a flat 5x5 plane at each end, pivoted at y 28.5,
 * on a 32 by 32 texture. bone5 and bone6 keep fixed angles, while method_2819 spins bone about x
 * and bone2 about z from the entity's age. method_2828 draws the five top-level parts, and bone4
 * is drawn through bone, its parent.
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

public class Modelfan_module<T extends class_1297> extends class_583<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelfan_module"), "main");
    public final class_630 body;
    public final class_630 bone5;
    public final class_630 bone6;
    public final class_630 bone;
    public final class_630 bone2;

    public Modelfan_module(class_630 root) {
        this.body = root.method_32086("body");
        this.bone5 = root.method_32086("bone5");
        this.bone6 = root.method_32086("bone6");
        this.bone = root.method_32086("bone");
        this.bone2 = root.method_32086("bone2");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -6.0F, -1.0F, 8.0F, 7.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 9).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(12, 22).method_32098(-2.5F, 2.0F, -2.5F, 5.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // The planes have zero depth and sit at z ±3.025, just past the bar's end faces at ±3, so
        // they do not coincide with them. This part is rolled a fixed 45 degrees (0.7854 rad).
        class_5610 bone5 = partdefinition.method_32117("bone5", class_5606.method_32108().method_32101(0, 17).method_32098(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
                .method_32101(17, 17).method_32098(-2.5F, -2.5F, -3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F))
                .method_32101(17, 17).method_32098(-2.5F, -2.5F, 3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 28.5F, 0.0F, 0.0F, 0.0F, 0.7854F));

        // Same assembly as bone5, held at a fixed combined rotation of (pi/2, -pi/4, -pi/2)
        // radians.
        class_5610 bone6 = partdefinition.method_32117("bone6", class_5606.method_32108().method_32101(0, 17).method_32098(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
                .method_32101(17, 17).method_32098(-2.5F, -2.5F, -3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F))
                .method_32101(17, 17).method_32098(-2.5F, -2.5F, 3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 28.5F, 0.0F, 1.5708F, -0.7854F, -1.5708F));

        // Carries no cubes of its own; it only supplies a pivot and an angle for bone4.
        class_5610 bone = partdefinition.method_32117("bone", class_5606.method_32108(), class_5603.method_32090(0.0F, 28.5F, 0.0F));

        // The -90 degree yaw swings bone4's bar from the z axis onto the x axis, so the x rotation
        // applied to bone turns the bar about its own length.
        class_5610 bone4 = bone.method_32117("bone4", class_5606.method_32108().method_32101(16, 3).method_32098(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
                .method_32101(17, 12).method_32098(-2.5F, -2.5F, -3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F))
                .method_32101(17, 12).method_32098(-2.5F, -2.5F, 3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        class_5610 bone2 = partdefinition.method_32117("bone2", class_5606.method_32108().method_32101(16, 3).method_32098(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
                .method_32101(17, 12).method_32098(-2.5F, -2.5F, -3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F))
                .method_32101(17, 12).method_32098(-2.5F, -2.5F, 3.025F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 28.5F, 0.0F));

        return class_5607.method_32110(meshdefinition, 32, 32);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both angles take ageInTicks directly as radians, one turn per about 6.28 ticks. bone2's
        // bar lies along z, so rolling it about z spins it in place, while bone relies on bone4's
        // quarter turn to do the same about x.
        this.bone2.field_3674 = ageInTicks;

        this.bone.field_3654 = ageInTicks;
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        bone5.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        bone6.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        bone.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        bone2.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
