/*
 * Builds and animates a head-shaped entity model: an 8x8x8 cube inflated by 1.0 carries a child
 * group of thin posts plus three rotated copies of one post. Each instance finds the top part by
 * name. Setup copies the head yaw and pitch, converted to radians, onto that part, and drawing
 * renders it so the whole group moves as one.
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

public class Modelbrass_emitter<T extends class_1297> extends class_583<T> {
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelbrass_emitter"), "main");
	public final class_630 head;
	public Modelbrass_emitter(class_630 root) {
		// The name must match the child added in createBodyLayer.
		this.head = root.method_32086("head");
	}
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// A dilation of 1.0 grows each face outward by one unit, so the 8-wide cube draws 10 wide
		// while keeping the texture layout of an 8-wide cube.
		class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(1.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// The pivot is relative to head. Each post is marked mirrored before it is added, and
		// false is passed after it, so the mirroring covers only that cuboid.
		class_5610 head2 = head.method_32117("head2", class_5606.method_32108().method_32101(32, 0).method_32096().method_32098(-2.0F, -8.0F, 0.25F, 1.0F, 4.0F, 1.0F, new class_5605(0.125F)).method_32106(false)
		.method_32101(36, 3).method_32096().method_32098(-2.0F, -9.05F, 0.25F, 1.0F, 4.0F, 1.0F, new class_5605(0.125F)).method_32106(false)
		.method_32101(36, 0).method_32096().method_32098(-0.75F, -8.0F, 1.5F, 1.0F, 3.0F, 1.0F, new class_5605(0.125F)).method_32106(false), class_5603.method_32090(-1.65F, -5.125F, 0.0F));

		// The three children share pivot (-1.5, -6.5, 0.75) inside head2 and rotate the same 1x3x1
		// post by 90, 180 and -90 degrees about Y, placing copies around that axis.
		head2.method_32117("head6_r1", class_5606.method_32108().method_32101(36, 0).method_32096().method_32098(0.75F, -1.5F, 0.75F, 1.0F, 3.0F, 1.0F, new class_5605(0.125F)).method_32106(false), class_5603.method_32091(-1.5F, -6.5F, 0.75F, 0.0F, 1.5708F, 0.0F));

		head2.method_32117("head5_r1", class_5606.method_32108().method_32101(36, 0).method_32096().method_32098(0.75F, -1.5F, 0.75F, 1.0F, 3.0F, 1.0F, new class_5605(0.125F)).method_32106(false), class_5603.method_32091(-1.5F, -6.5F, 0.75F, 0.0F, 3.1416F, 0.0F));

		head2.method_32117("head4_r1", class_5606.method_32108().method_32101(36, 0).method_32096().method_32098(0.75F, -1.5F, 0.75F, 1.0F, 3.0F, 1.0F, new class_5605(0.125F)).method_32106(false), class_5603.method_32091(-1.5F, -6.5F, 0.75F, 0.0F, -1.5708F, 0.0F));
		// The width is 64 because the offsets reach u 36 plus the post widths; the height is 32.
		return class_5607.method_32110(meshdefinition, 64, 32);
	}
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This is the same degree-to-radian step as the yaw: a headPitch of 45 becomes about
		// 0.785.
		this.head.field_3675 = netHeadYaw / (180F / (float) Math.PI);
		this.head.field_3654 = headPitch / (180F / (float) Math.PI);
	}
	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
