/*
 * Builds a module model with a fixed plate and hub, a drill head that stays still and a second
 * drill head that spins with the entity's age, on a 64 by 32 texture. Both heads share identical
 * geometry and the same pivot and differ in texture offsets; the constructor fetches the three
 * named parts. method_2819 rotates only moving_drill, and method_2828 draws body, static_drill and
 * moving_drill, each with its children.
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

public class Modeldrill_module<T extends class_1297> extends class_583<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modeldrill_module"), "main");
    public final class_630 body;
    public final class_630 static_drill;
    public final class_630 moving_drill;

    public Modeldrill_module(class_630 root) {
        this.body = root.method_32086("body");
        this.static_drill = root.method_32086("static_drill");
        this.moving_drill = root.method_32086("moving_drill");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -6.0F, -1.0F, 8.0F, 7.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 9).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // The head narrows downward from its pivot: a 5x5 layer at y 0..2, 4x4 at 2..4, 3x3 at
        // 4..6 and a 2x2 tip at 6..8. The 3x3x2 box at z -4.5..-2.5 is the first of four side
        // pieces.
        class_5610 static_drill = partdefinition.method_32117("static_drill", class_5606.method_32108().method_32101(14, 26).method_32098(-1.0F, 6.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 19).method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.0F))
                .method_32101(20, 21).method_32098(-1.5F, 4.0F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F))
                .method_32101(22, 27).method_32098(-1.5F, 0.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 26).method_32098(-2.0F, 2.0F, -2.0F, 4.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 26.0F, 0.0F));

        // The three cube_r children repeat that side piece, turned -90, 180 and 90 degrees about a
        // pivot 4 down, so the head carries four side pieces a quarter turn apart. Because they
        // are children, they follow any rotation of their parent.
        class_5610 cube_r1 = static_drill.method_32117("cube_r1", class_5606.method_32108().method_32101(22, 27).method_32098(-1.5F, -4.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        class_5610 cube_r2 = static_drill.method_32117("cube_r2", class_5606.method_32108().method_32101(22, 27).method_32098(-1.5F, -4.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        class_5610 cube_r3 = static_drill.method_32117("cube_r3", class_5606.method_32108().method_32101(22, 27).method_32098(-1.5F, -4.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

        // Uses the same boxes and pivot as static_drill with texture u shifted by 32 (14 to 46, 0
        // to 32, 22 to 54), so the two heads overlap in space and differ in texture and in the
        // spin set below.
        class_5610 moving_drill = partdefinition.method_32117("moving_drill", class_5606.method_32108().method_32101(46, 26).method_32098(-1.0F, 6.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(32, 19).method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.0F))
                .method_32101(52, 21).method_32098(-1.5F, 4.0F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F))
                .method_32101(54, 27).method_32098(-1.5F, 0.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F))
                .method_32101(32, 26).method_32098(-2.0F, 2.0F, -2.0F, 4.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 26.0F, 0.0F));

        class_5610 cube_r4 = moving_drill.method_32117("cube_r4", class_5606.method_32108().method_32101(54, 27).method_32098(-1.5F, -4.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        class_5610 cube_r5 = moving_drill.method_32117("cube_r5", class_5606.method_32108().method_32101(54, 27).method_32098(-1.5F, -4.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        class_5610 cube_r6 = moving_drill.method_32117("cube_r6", class_5606.method_32108().method_32101(54, 27).method_32098(-1.5F, -4.0F, -4.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

        return class_5607.method_32110(meshdefinition, 64, 32);
    }

    /**
     * ageInTicks is used directly as yaw in radians, so the head turns once every 2 pi, about
     * 6.28, ticks. At 20 ticks per second that is roughly 3.2 turns per second, and the cube_r4 to
     * cube_r6 pieces turn along with it.
     */
    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // spins the drill head around its vertical axis
        this.moving_drill.field_3675 = ageInTicks;
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Each part applies its own pivot and rotation when drawn, so moving_drill shows the angle
        // last set in method_2819.
        body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        static_drill.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        moving_drill.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
