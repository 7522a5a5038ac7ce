/*
 * Defines a model with no animation: a single body part holding a mirrored base shell, two rear
 * boxes, a center block, two thin plates under the rear boxes and one rotated child, on a 64 by 64
 * texture. The constructor takes body from the baked root, method_2819 leaves every angle as
 * built, and method_2828 draws body, which brings its child along.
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

public class Modelcurios_jetpack<T extends class_1297> extends class_583<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelcurios_jetpack"), "main");
    public final class_630 body;

    public Modelcurios_jetpack(class_630 root) {
        // Looks up body by the name used in createBodyLayer.
        this.body = root.method_32086("body");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // The rear boxes span y 1.5 to 9.5 before inflation, and the 1-high plates at y 9.35 to
        // 10.35 sit directly under them.
        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108()
                .method_32101(0, 12).method_32096().method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.501F)).method_32106(false)

                .method_32101(48, 0).method_32098(1.0F, 1.5F, 4.05F, 4.0F, 8.0F, 4.0F, new class_5605(0.5F))
                .method_32101(48, 0).method_32098(-5.0F, 1.5F, 4.05F, 4.0F, 8.0F, 4.0F, new class_5605(0.5F))

                .method_32101(0, 0).method_32098(-2.0F, 2.5F, 3.05F, 4.0F, 6.0F, 6.0F, new class_5605(0.5F))

                .method_32101(45, 12).method_32096().method_32098(-5.0F, 9.35F, 4.0F, 4.0F, 1.0F, 4.0F, new class_5605(0.25F)).method_32106(false)
                .method_32101(45, 12).method_32096().method_32098(1.0F, 9.35F, 4.0F, 4.0F, 1.0F, 4.0F, new class_5605(0.25F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The pivot is 2.75 up and 5.75 back, and the quarter-turn yaw of -1.5708 rad turns its
        // 8-long box from the z axis onto the x axis, across the part's width.
        class_5610 bone = body.method_32117("bone", class_5606.method_32108().method_32101(0, 53).method_32098(-0.7F, 0.5F, -4.0F, 2.0F, 3.0F, 8.0F, new class_5605(0.075F)), class_5603.method_32091(0.0F, -2.75F, 5.75F, 0.0F, -1.5708F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
