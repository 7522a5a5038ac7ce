/*
 * Draws an entity as the block state it carries instead of as its humanoid model. The renderer
 * attaches BlocksLayer, which each frame reads the state from the entity's tracked data, raises it
 * 1.5 units and tilts it along a smoothed movement vector. It then draws the block in two passes:
 * the block entity renderer when the block has one, then the baked model when the render type is
 * field_11458. One static weak map, keyed by entity, holds the smoothing values for all layer
 * instances.
 */
package net.garlario.createstuffadditions.client.renderer.entity;

import java.util.Map;
import java.util.WeakHashMap;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.entity.LiftedBlockEntity;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_638;
import net.minecraft.class_7833;
import net.minecraft.class_827;
import net.minecraft.class_909;

import org.jetbrains.annotations.NotNull;

/**
 * Draws the lifted block through BlocksLayer. method_3931 supplies only the base humanoid texture.
 */
public class LiftedBlockRenderer extends class_909<LiftedBlockEntity, class_572<LiftedBlockEntity>> {

    /**
     * Uses model layer field_27577 with a shadow size of 0 and attaches BlocksLayer with this
     * renderer as its parent.
     */
    public LiftedBlockRenderer(class_5617.class_5618 context) {
        super(context, new class_572<>(context.method_32167(class_5602.field_27577)), 0.0f);
        this.method_4046(new BlocksLayer<>(this));
    }

    @Environment(EnvType.CLIENT)
    public static class BlocksLayer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {

        /**
         * Each entity this layer draws keeps its own smoothing value, dropped with the entity.
         */
        private static final Map<class_1309, class_243> smoothed = new WeakHashMap<>();

        public BlocksLayer(class_3883<T, M> parent) { super(parent); }

        @Override
        public void method_4199(@NotNull class_4587 pose, @NotNull class_4597 source, int packedLight,
                            T entity, float limbSwing, float limbSwingAmount, float partialTicks,
                            float ageInTicks, float netHeadYaw, float headPitch) {

            // An unset value falls back to air, which the check below turns into an early return.
            class_2680 blockState = entity.method_5841()
                    .method_12789(LiftedBlockEntity.DATA_BLOCK)
                    .orElse(class_2246.field_10124.method_9564());
            // This returns before method_22903, so no push is left without a matching pop.
            if (blockState.method_26215()) return;

            // Floors the entity's coordinates. The result feeds only the block entity's position
            // and the model's level lookups; where the block appears on screen comes from the
            // pose.
            class_2338 blockPos = class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321());

            // Matched by method_22909 at the end. Nothing returns between the two.
            pose.method_22903();

            // Position / rotation / scale
            pose.method_22904(0.0, 1.5, 0.0);

            // Tilt the block along its smoothed movement direction
            float t = AnimationTickHolder.getRenderTime();
            // Two method_30950 positions taken one render tick apart give the movement per tick,
            // which is zero when the entity stands still.
            class_243 mv = entity.method_30950(t).method_1020(entity.method_30950(t - 1));
            double alpha = 0.15;
            // Blends the stored value 15% toward mv, starting from field_1353 the first time an
            // entity is seen. Example: with a steady mv.x of 0.2 and a zero start, tilt.x goes
            // 0.03, then 0.0555, and approaches 0.2, so the roll grows from 0.75 degrees toward 5
            // degrees.
            class_243 tilt = smoothed.getOrDefault(entity, class_243.field_1353).method_35590(mv, alpha);
            // Snaps tiny leftovers to field_1353 so a stopped block doesn't keep a faint tilt.
            if (tilt.method_1027() < 1e-6) tilt = class_243.field_1353;
            smoothed.put(entity, tilt);

            // Movement along z tilts the block about field_40714 and movement along x about
            // field_40718, at 25 degrees per unit, so a tilt of 0.4 gives 10 degrees.
            pose.method_22907(class_7833.field_40714.rotationDegrees((float)tilt.field_1350 * 25.f));
            pose.method_22907(class_7833.field_40718.rotationDegrees((float)tilt.field_1352 * 25.f));
            pose.method_22907(class_7833.field_40714.rotationDegrees(180.0f));

            float scale = 1.0f;
            pose.method_22905(scale, scale, scale);
            // Centres the unit block on the entity's vertical axis. This comes after the rotations
            // in the stack, so the tilts and the half turn pivot about the block's centre in x and
            // z.
            pose.method_46416(-0.5f, 0.0f, -0.5f);

            // 1) First, try to render a Block Entity (e.g., Create wheel, chest, etc.)
            renderBlockEntity(blockState, blockPos, pose, source, packedLight);

            // 2) Then render the baked block model on top
            if (entity instanceof LiftedBlockEntity lbe) {
                renderBlockModel(lbe, blockState, blockPos, pose, source, packedLight);
            }

            pose.method_22909();
        }

        /**
         * Builds a fresh block entity from the state on each call and draws it at partial tick 0
         * with the layer's light. It does nothing when there is no block entity, client level or
         * registered renderer.
         */
        private void renderBlockEntity(class_2680 blockState, class_2338 blockPos,
                                       class_4587 pose, class_4597 source, int packedLight) {
            if (!(blockState.method_26204() instanceof class_2343 entityBlock)) return;

            class_310 minecraft = class_310.method_1551();
            class_638 level = minecraft.field_1687;
            if (level == null) return;

            class_2586 blockEntity = entityBlock.method_10123(blockPos, blockState);
            if (blockEntity == null) return;

            blockEntity.method_31662(level);
            class_827<class_2586> renderer = minecraft.method_31975().method_3550(blockEntity);
            if (renderer == null) return;

            renderer.method_3569(blockEntity, 0.0f, pose, source, packedLight, class_4608.field_21444);
        }

        /**
         * Any render type other than field_11458 draws nothing in this pass.
         */
        private void renderBlockModel(LiftedBlockEntity lbe, class_2680 blockState, class_2338 blockPos,
                                      class_4587 pose, class_4597 source, int packedLight) {
            if (blockState.method_26217() != class_2464.field_11458) return;

            class_310 minecraft = class_310.method_1551();
            if (minecraft.field_1687 == null) return;

            // Writes the model into the method_23581 buffer with the cull flag false and the
            // level's random. The seed is derived from getStartPos rather than blockPos, so it
            // stays fixed while the entity moves. Unlike in the block entity pass, packedLight is
            // not passed here.
            minecraft.method_1541().method_3350().method_3374(
                    minecraft.field_1687,
                    minecraft.method_1541().method_3349(blockState),
                    blockState,
                    blockPos,
                    pose,
                    source.getBuffer(class_1921.method_23581()),
                    false,
                    minecraft.field_1687.field_9229,
                    blockState.method_26190(lbe.getStartPos()),
                    class_4608.field_21444
            );
        }
    }

    @Override
    public class_2960 method_3931(LiftedBlockEntity entity) {
        return new class_2960("create_sa:textures/entities/invisible_layer_2.png");
    }
}
