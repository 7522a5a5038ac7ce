package net.garlario.createstuffadditions.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.garlario.createstuffadditions.entity.LiftedBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

/**
 * Draws the lifted block through BlocksLayer. m_5478_ supplies only the base humanoid texture.
 */
public class LiftedBlockRenderer extends HumanoidMobRenderer<LiftedBlockEntity, HumanoidModel<LiftedBlockEntity>> {

    public LiftedBlockRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.0f);
        // Added in the constructor so every lifted entity gets its block drawn.
        this.m_115326_(new BlocksLayer<>(this));
    }

    @OnlyIn(Dist.CLIENT)
    public static class BlocksLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

        /**
         * Static, so every entity this layer draws feeds into one shared smoothing value.
         */
        private static Vec3 smoothed = Vec3.f_82478_;

        public BlocksLayer(RenderLayerParent<T, M> parent) { super(parent); }

        @Override
        public void m_6494_(@NotNull PoseStack pose, @NotNull MultiBufferSource source, int packedLight,
                            T entity, float limbSwing, float limbSwingAmount, float partialTicks,
                            float ageInTicks, float netHeadYaw, float headPitch) {

            BlockState blockState = entity.m_20088_()
                    .m_135370_(LiftedBlockEntity.DATA_BLOCK)
                    .orElse(Blocks.f_50016_.m_49966_());
            // This returns before m_85836_, so no push is left without a matching pop.
            if (blockState.m_60795_()) return;

            // Follows the entity's current coordinates, so this changes while the block moves.
            BlockPos blockPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

            // Matched by m_85849_ at the end. Nothing returns between the two.
            pose.m_85836_();

            // Position / rotation / scale
            pose.m_85837_(0.0, 1.5, 0.0);

            // Tilt the block along its smoothed movement direction
            float t = AnimationTickHolder.getRenderTime();
            // Movement over one tick: the value at render time minus the value one tick earlier.
            Vec3 mv = entity.m_20318_(t).m_82546_(entity.m_20318_(t - 1));
            // A smaller alpha makes the tilt follow movement more slowly.
            double alpha = 0.15;
            smoothed = smoothed.m_165921_(mv, alpha);
            // Snaps tiny leftovers to f_82478_ so a stopped block doesn't keep a faint tilt.
            if (smoothed.m_82556_() < 1e-6) smoothed = Vec3.f_82478_;

            // Tilt is 25 per unit of smoothed movement, so 0.2 gives 5.
            pose.m_252781_(Axis.f_252529_.m_252977_((float)smoothed.f_82481_ * 25.f));
            pose.m_252781_(Axis.f_252403_.m_252977_((float)smoothed.f_82479_ * 25.f));
            // Applied after both tilts. Rotations do not commute, so moving this line changes the
            // result.
            pose.m_252781_(Axis.f_252529_.m_252977_(180.0f));

            float scale = 1.0f;
            pose.m_85841_(scale, scale, scale);
            // Shifts by half a block in x and z so the 0-1 block model sits centred on the entity.
            pose.m_252880_(-0.5f, 0.0f, -0.5f);

            // 1) First, try to render a Block Entity (e.g., Create wheel, chest, etc.)
            renderBlockEntity(blockState, blockPos, pose, source, packedLight);

            // 2) Then render the baked block model on top
            if (entity instanceof LiftedBlockEntity lbe) {
                renderBlockModel(lbe, blockState, blockPos, pose, source, packedLight);
            }

            pose.m_85849_();
        }

        private void renderBlockEntity(BlockState blockState, BlockPos blockPos,
                                       PoseStack pose, MultiBufferSource source, int packedLight) {
            // Only EntityBlock blocks can supply a block entity.
            if (!(blockState.m_60734_() instanceof EntityBlock entityBlock)) return;

            Minecraft minecraft = Minecraft.m_91087_();
            ClientLevel level = minecraft.f_91073_;
            if (level == null) return;

            // A fresh block entity is made from the state every frame, so it carries no saved
            // contents.
            BlockEntity blockEntity = entityBlock.m_142194_(blockPos, blockState);
            if (blockEntity == null) return;

            // Given the client level before rendering. The check above ensures it is not null.
            blockEntity.m_142339_(level);
            BlockEntityRenderer<BlockEntity> renderer = minecraft.m_167982_().m_112265_(blockEntity);
            if (renderer == null) return;

            renderer.m_6922_(blockEntity, 0.0f, pose, source, packedLight, OverlayTexture.f_118083_);
        }

        private void renderBlockModel(LiftedBlockEntity lbe, BlockState blockState, BlockPos blockPos,
                                      PoseStack pose, MultiBufferSource source, int packedLight) {
            // Only MODEL shapes are tesselated here. Other shapes rely on renderBlockEntity.
            if (blockState.m_60799_() != RenderShape.MODEL) return;

            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91073_ == null) return;

            // Randomness is seeded from lbe.getStartPos() rather than the moving blockPos, so the
            // value stays fixed while the block travels.
            minecraft.m_91289_().m_110937_().tesselateBlock(
                    minecraft.f_91073_,
                    minecraft.m_91289_().m_110910_(blockState),
                    blockState,
                    blockPos,
                    pose,
                    source.m_6299_(RenderType.m_110463_()),
                    false,
                    minecraft.f_91073_.f_46441_,
                    blockState.m_60726_(lbe.getStartPos()),
                    OverlayTexture.f_118083_,
                    ModelData.EMPTY,
                    null
            );
        }
    }

    @Override
    public ResourceLocation m_5478_(LiftedBlockEntity entity) {
        return new ResourceLocation("create_sa:textures/entities/invisible_layer_2.png");
    }
}
