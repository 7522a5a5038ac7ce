/*
 * Builds and animates an entity model from a body part carrying two mirrored rear boxes and a
 * turned rear child, plus two side parts named rightarm and leftarm, laid out on a 64 by 64
 * texture. createBodyLayer defines the cubes and pivots, the constructor pulls the three named
 * parts from the baked root, method_2819 sets the side parts' pitch from the walk cycle, and
 * method_2828 draws body, rightarm and leftarm with the caller's pose, light, overlay and tint.
 */
package net.garlario.createstuffadditions.client.model;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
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

public class Modelcopper_jetpack<T extends class_1297> extends class_583<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelcopper_jetpack"), "main");
    public final class_630 body;
    public final class_630 rightarm;
    public final class_630 leftarm;

    public Modelcopper_jetpack(class_630 root) {
        // Each name must match the one passed to method_32117 in createBodyLayer, or the lookup
        // fails.
        this.body = root.method_32086("body");
        this.rightarm = root.method_32086("rightarm");
        this.leftarm = root.method_32086("leftarm");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Each region is built twice from the same box, inflated by 1.0 with texture row 16 and by
        // 0.505 with row 0, so one shell sits just outside the other. The mirrored rear boxes
        // occupy x -6..-2 and 2..6 at z 3.5..7.5.
        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108()
                .method_32101(0, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(1.0F))

                .method_32101(0, 0).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.505F))

                .method_32101(48, 0).method_32096().method_32098(-6.0F, 0.0F, 3.5F, 4.0F, 10.0F, 4.0F, new class_5605(0.5F)).method_32106(false)
                .method_32101(48, 0).method_32096().method_32098(2.0F, 0.0F, 3.5F, 4.0F, 10.0F, 4.0F, new class_5605(0.5F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // As a child of body it follows body's pose; its pivot is 7 down and 5.5 back, with a half
        // turn (3.1416 rad) of yaw.
        class_5610 cube_r6 = body.method_32117("cube_r6_r1", class_5606.method_32108().method_32101(42, 14).method_32098(-2.5F, -4.5F, -3.0F, 5.0F, 6.0F, 6.0F, new class_5605(0.5F)), class_5603.method_32091(0.0F, 7.0F, 5.5F, 0.0F, 3.1416F, 0.0F));

        class_5610 rightarm = partdefinition.method_32117("rightarm", class_5606.method_32108()
                .method_32101(24, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(1.0F))

                .method_32101(24, 0).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.505F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));

        class_5610 leftarm = partdefinition.method_32117("leftarm", class_5606.method_32108()
                .method_32101(24, 16).method_32096().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(1.0F)).method_32106(false)

                .method_32101(24, 0).method_32096().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.505F)).method_32106(false), class_5603.method_32090(5.0F, 2.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The added pi puts rightarm half a cycle behind leftarm: with limbSwing 0 and amount 1,
        // rightarm gets cos(pi) = -1 rad and leftarm cos(0) = 1 rad. Amount 0 leaves both at 0,
        // and one full swing spans about 9.43 limbSwing units (2 pi / 0.6662).
        this.rightarm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        this.leftarm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * limbSwingAmount;
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        rightarm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leftarm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
