/*
 * Builds a single-part module model and points it where the entity is looking. The part holds a
 * plate, a hub, two mirrored 3x6x2 boxes and a short center block, pivoted at y 24 on a 32 by 32
 * texture. method_2819 copies the head yaw and pitch onto the part each frame, and method_2828
 * draws it.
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

public class Modelmagnet_module<T extends class_1297> extends class_583<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelmagnet_module"), "main");
    public final class_630 body;

    public Modelmagnet_module(class_630 root) {
        this.body = root.method_32086("body");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // The 3x6x2 boxes sit at x -4..-1 and 1..4, the second with mirrored texture. mirror is
        // then turned off, so the 2x3x2 block between them at x -1..1 keeps normal texture.
        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -6.0F, -1.0F, 8.0F, 7.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 9).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 17).method_32098(-4.0F, 2.0F, -1.0F, 3.0F, 6.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 17).method_32096().method_32098(1.0F, 2.0F, -1.0F, 3.0F, 6.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(10, 17).method_32098(-1.0F, 2.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 32, 32);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // degrees to radians
        this.body.field_3675 = netHeadYaw / (180F / (float) Math.PI);
        // Pitch uses the same conversion as yaw: headPitch -45 gives -45 / 57.2958, about -0.785
        // rad. Both angles turn the whole part, including every box, around its pivot at y 24.
        this.body.field_3654 = headPitch / (180F / (float) Math.PI);
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
