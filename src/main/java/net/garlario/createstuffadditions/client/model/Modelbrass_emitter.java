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
import net.minecraft.world.entity.Entity;

public class Modelbrass_emitter<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("create_sa", "modelbrass_emitter"), "main");
	public final ModelPart head;
	public Modelbrass_emitter(ModelPart root) {
		// This name must match the part created in createBodyLayer.
		this.head = root.m_171324_("head");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A deformation of 1.0 grows the 8x8x8 box by 1 on every side, so it spans 10 units while
		// its UVs still cover 8x8x8.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The pose offsets head2 from head, so it follows head's rotation.
		PartDefinition head2 = head.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171480_().m_171488_(-2.0F, -8.0F, 0.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false)
		.m_171514_(36, 3).m_171480_().m_171488_(-2.0F, -9.05F, 0.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false)
		.m_171514_(36, 0).m_171480_().m_171488_(-0.75F, -8.0F, 1.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171419_(-1.65F, -5.125F, 0.0F));

		// The three pieces share one box and pivot and are turned π/2, π and −π/2 about Y.
		head2.m_171599_("head6_r1", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171480_().m_171488_(0.75F, -1.5F, 0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-1.5F, -6.5F, 0.75F, 0.0F, 1.5708F, 0.0F));

		head2.m_171599_("head5_r1", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171480_().m_171488_(0.75F, -1.5F, 0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-1.5F, -6.5F, 0.75F, 0.0F, 3.1416F, 0.0F));

		head2.m_171599_("head4_r1", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171480_().m_171488_(0.75F, -1.5F, 0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.125F)).m_171555_(false), PartPose.m_171423_(-1.5F, -6.5F, 0.75F, 0.0F, -1.5708F, 0.0F));
		// The 8x8x8 head at (0,0) unwraps to 32x16, so the small cubes at u 32 and 36 lie beside
		// it in the 64x32 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The angles are divided by 180/π, turning degrees into radians, e.g. 90 → 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
