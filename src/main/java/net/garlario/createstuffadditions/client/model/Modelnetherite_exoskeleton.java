package net.garlario.createstuffadditions.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * body, leftArm and rightArm are root parts. bone3 and its cubes hang under body.
 */
public class Modelnetherite_exoskeleton<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("create_sa", "modelnetherite_exoskeleton"), "main");
	public final ModelPart body;
	public final ModelPart bone3;
	public final ModelPart leftArm;
	public final ModelPart rightArm;
	public Modelnetherite_exoskeleton(ModelPart root) {
		this.body = root.m_171324_("body");
		// bone3 is looked up on body, not on root, because it was created as body's child.
		this.bone3 = this.body.m_171324_("bone3");
		this.leftArm = root.m_171324_("leftArm");
		this.rightArm = root.m_171324_("rightArm");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two equal 8x12x4 boxes are inflated by 1.0 and 0.505, giving layers 10x14x6 and about
		// 9x13x5 mapped from separate UV rows.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(1.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.505F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		body.m_171599_("cube_r6_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-2.5F, -4.5F, -6.0F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.0F, 5.0F, 2.5F, 0.0F, 3.1416F, 0.0F));

		PartDefinition bone3 = body.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.1F, -0.95F));

		// The 8-wide box's centre sits √2 off the pivot on both x and z, a distance of 2. The 45°
		// (0.7854) turn about Y therefore swings it onto one axis.
		bone3.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-5.4142F, 11.0F, -2.5858F, 8.0F, 2.0F, 8.0F, new CubeDeformation(1.0F))
		.m_171514_(32, 17).m_171488_(-5.4142F, 10.25F, -2.5858F, 8.0F, 12.0F, 8.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(0.0F, -9.25F, -2.0F, 0.0F, 0.7854F, 0.0F));

		// The arms mirror each other: pivots are x −5 and +5, and boxes −3..1 and −4..2 against
		// −1..3 and −2..4.
		partdefinition.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_().m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.505F)).m_171555_(false)
		.m_171514_(40, 0).m_171488_(-4.0F, -3.0F, -2.0F, 6.0F, 13.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171480_().m_171488_(-2.0F, -3.0F, -2.0F, 6.0F, 13.0F, 4.0F, new CubeDeformation(1.0F)).m_171555_(false)
		.m_171514_(24, 0).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.505F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both arms use the same 0.6662 factor, and the left adds π to its argument. Multiplying
		// by limbSwingAmount keeps both at 0 when the amount is 0.
		this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The arms are root parts, so each needs its own call. bone3 and cube_r6_r1 are reached
		// through body.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
