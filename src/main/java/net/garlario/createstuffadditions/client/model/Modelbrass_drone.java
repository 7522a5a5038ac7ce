/*
 * Defines a textured entity model: a static builder describes one root part (a central box, a
 * mast, four corner pads and small cubes around the mast), and each instance looks that part up by
 * name from the baked root. During setup the head yaw and pitch, converted to radians, are written
 * onto that one part. Drawing renders it, so every child cube turns with it.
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

public class Modelbrass_drone<T extends class_1297> extends class_583<T> {
	/**
	 * The layer key uses namespace "create_sa". createBodyLayer must be registered under this same
	 * key so that the root passed to the constructor contains "drone".
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelbrass_drone"), "main");
	public final class_630 drone;
	public Modelbrass_drone(class_630 root) {
		// The lookup uses the name given in createBodyLayer, so renaming one without the other
		// breaks construction.
		this.drone = root.method_32086("drone");
	}
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The central box spans x -3..3, y -2.5..2.5 and z -4..4 around the pivot. The 6x3x6 and
		// 5x2x5 pairs sit at x ±3..±9 and z -8..-2 or 2..8, one pair per corner. Boxes sharing
		// offsets (0,13) and (0,22) reuse the same texels.
		class_5610 drone = partdefinition.method_32117("drone", class_5606.method_32108().method_32101(0, 0).method_32098(-3.0F, -2.5F, -4.0F, 6.0F, 5.0F, 8.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-1.0F, -6.5F, 1.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
		.method_32101(4, 3).method_32098(-1.0F, -7.5F, 1.0F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(4, 0).method_32098(-2.0F, -6.5F, 2.0F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 13).method_32098(3.0F, -2.5F, -8.0F, 6.0F, 3.0F, 6.0F, new class_5605(0.0F))
		.method_32101(0, 22).method_32098(3.5F, -2.0F, -7.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.0F))
		.method_32101(0, 13).method_32098(3.0F, -2.5F, 2.0F, 6.0F, 3.0F, 6.0F, new class_5605(0.0F))
		.method_32101(0, 22).method_32098(3.5F, -2.0F, 2.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.0F))
		.method_32101(0, 13).method_32098(-9.0F, -2.5F, -8.0F, 6.0F, 3.0F, 6.0F, new class_5605(0.0F))
		.method_32101(0, 22).method_32098(-8.5F, -2.0F, -7.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.0F))
		.method_32101(0, 22).method_32098(-8.5F, -2.0F, 2.5F, 5.0F, 2.0F, 5.0F, new class_5605(0.0F))
		.method_32101(0, 13).method_32098(-9.0F, -2.5F, 2.0F, 6.0F, 3.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 21.5F, 0.0F));

		// The three rotated children share pivot (-0.5, -5.5, 1.5), the centre of the 1x1 mast
		// column. They turn the same 1x1x1 cube by -90, 180 and 90 degrees about Y, which together
		// with the unrotated (4,0) cube gives four cubes around the mast.
		drone.method_32117("cube_r1", class_5606.method_32108().method_32101(4, 0).method_32098(-1.5F, -1.0F, 0.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, -5.5F, 1.5F, 0.0F, -1.5708F, 0.0F));

		drone.method_32117("cube_r2", class_5606.method_32108().method_32101(4, 0).method_32098(-1.5F, -1.0F, 0.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, -5.5F, 1.5F, 0.0F, 3.1416F, 0.0F));

		drone.method_32117("cube_r3", class_5606.method_32108().method_32101(4, 0).method_32098(-1.5F, -1.0F, 0.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, -5.5F, 1.5F, 0.0F, 1.5708F, 0.0F));
		// Every texture offset used above must fit inside this 32x32 texture size.
		return class_5607.method_32110(meshdefinition, 32, 32);
	}
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about 1.5708.
		this.drone.field_3675 = netHeadYaw / (180F / (float) Math.PI);
		this.drone.field_3654 = headPitch / (180F / (float) Math.PI);
	}
	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the drone part is drawn here; its children are rendered through it.
		drone.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
