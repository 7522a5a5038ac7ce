/*
 * Builds and animates an armour-like body model with three top-level parts: a torso carrying a
 * back box and a frame turned 45 degrees, and two arms. The constructor pulls the parts from the
 * baked root by the names used in createBodyLayer. Setup swings only the arms from the walk
 * values. Drawing renders the torso and both arms separately, because the arms are root children
 * rather than torso children.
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

public class Modelnetherite_exoskeleton<T extends class_1297> extends class_583<T> {
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelnetherite_exoskeleton"), "main");
	public final class_630 body;
	public final class_630 bone3;
	public final class_630 leftArm;
	public final class_630 rightArm;
	public Modelnetherite_exoskeleton(class_630 root) {
		this.body = root.method_32086("body");
		// bone3 is read from body, not root, because it was added as a child of body.
		this.bone3 = this.body.method_32086("bone3");
		this.leftArm = root.method_32086("leftArm");
		this.rightArm = root.method_32086("rightArm");
	}
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// Two boxes of the same 8x12x4 size overlap, with dilations 1.0 and 0.505 and texture rows
		// 16 and 0. This gives two shells drawn at slightly different sizes.
		class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(1.0F))
		.method_32101(0, 0).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.505F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// A 180-degree Y turn flips the z range -6..0 to 0..6 from pivot z 2.5. This places the
		// 5x6x6 box at z 2.5..8.5, outside the torso's z range of -2..2.
		body.method_32117("cube_r6_r1", class_5606.method_32108().method_32101(0, 42).method_32098(-2.5F, -4.5F, -6.0F, 5.0F, 6.0F, 6.0F, new class_5605(0.5F)), class_5603.method_32091(0.0F, 5.0F, 2.5F, 0.0F, 3.1416F, 0.0F));

		// bone3 has no cuboids of its own; it only offsets its child by (0, -0.1, -0.95).
		class_5610 bone3 = body.method_32117("bone3", class_5606.method_32108(), class_5603.method_32090(0.0F, -0.1F, -0.95F));

		// Both boxes of body_r1 are turned together by 45 degrees (0.7854 rad) about Y.
		bone3.method_32117("body_r1", class_5606.method_32108().method_32101(0, 32).method_32098(-5.4142F, 11.0F, -2.5858F, 8.0F, 2.0F, 8.0F, new class_5605(1.0F))
		.method_32101(32, 17).method_32098(-5.4142F, 10.25F, -2.5858F, 8.0F, 12.0F, 8.0F, new class_5605(1.0F)), class_5603.method_32091(0.0F, -9.25F, -2.0F, 0.0F, 0.7854F, 0.0F));

		// The arm pivots at x -5 and 5, y 2 set the shoulder point about which the swing below
		// rotates.
		partdefinition.method_32117("leftArm", class_5606.method_32108().method_32101(24, 0).method_32096().method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.505F)).method_32106(false)
		.method_32101(40, 0).method_32098(-4.0F, -3.0F, -2.0F, 6.0F, 13.0F, 4.0F, new class_5605(1.0F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));

		partdefinition.method_32117("rightArm", class_5606.method_32108().method_32101(40, 0).method_32096().method_32098(-2.0F, -3.0F, -2.0F, 6.0F, 13.0F, 4.0F, new class_5605(1.0F)).method_32106(false)
		.method_32101(24, 0).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.505F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));
		return class_5607.method_32110(meshdefinition, 64, 64);
	}
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Adding π inside the cosine negates it, so the arms swing opposite each other. At
		// limbSwing 0 and limbSwingAmount 1 the left pitch is -1 rad and the right is 1 rad, while
		// a limbSwingAmount of 0 keeps both at 0. The factor 0.6662 sets how fast the swing cycles
		// per unit of limbSwing.
		this.leftArm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.rightArm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * limbSwingAmount;
	}
	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each root part must be drawn here; a root part added in createBodyLayer but left out of
		// this list would not render.
		body.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
