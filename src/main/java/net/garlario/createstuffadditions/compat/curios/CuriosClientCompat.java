/*
 * Registers a Curios renderer for the jetpack item and draws it on the wearer. Each render copies
 * the body pose from the wearer's humanoid model and picks one of eight textures. The textures
 * cycle with render time only while the jetpack has fuel and is flying. After the model is drawn,
 * the back layer of FuelableChestplateLayer is rendered with the same buffer and light.
 */
package net.garlario.createstuffadditions.compat.curios;

import com.mojang.blaze3d.vertex.PoseStack;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.garlario.createstuffadditions.client.equipment.ChestplateVisuals;
import net.garlario.createstuffadditions.client.equipment.FuelableChestplateLayer;
import net.garlario.createstuffadditions.client.model.Modelcurios_jetpack;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.item.CuriosJetpackItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

final class CuriosClientCompat {

    private CuriosClientCompat() {}

    static void registerRenderers() {
        // Curios calls the constructor reference to build a JetpackRenderer for this item.
        CuriosRendererRegistry.register(CreateSaModItems.CURIOS_JETPACK.get(), JetpackRenderer::new);
    }

    private static final class JetpackRenderer implements ICurioRenderer {
        private static final int FRAMES = 8;
        /**
         * Index i holds the texture numbered i + 1, so frame 0 is curios_jetpack_1.png and frame 7
         * is curios_jetpack_8.png.
         */
        private static final ResourceLocation[] TEXTURES = new ResourceLocation[FRAMES];

        static {
            for (int i = 0; i < FRAMES; i++) {
                TEXTURES[i] = new ResourceLocation("create_sa:textures/entities/curios_jetpack/curios_jetpack_"
                        + (i + 1) + ".png");
            }
        }

        /**
         * One model per renderer instance, built from the part baked at LAYER_LOCATION; its body
         * pose is overwritten before every draw.
         */
        private final Modelcurios_jetpack<LivingEntity> model =
                new Modelcurios_jetpack<>(Minecraft.m_91087_().m_167973_()
                        .m_171103_(Modelcurios_jetpack.LAYER_LOCATION));

        @Override
        public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext,
                PoseStack ms, RenderLayerParent<T, M> parent, MultiBufferSource buffer, int light, float limbSwing,
                float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both the humanoid parent and the jetpack item are needed below, so any other case
            // draws nothing.
            if (!(parent.m_7200_() instanceof HumanoidModel<?> humanoid)) return;
            if (!(stack.m_41720_() instanceof CuriosJetpackItem item)) return;

            // Copying the wearer's body pose makes the jetpack follow crouching and body rotation.
            model.body.m_104315_(humanoid.f_102810_);

            // Animate the flame frames only while the jetpack is actually flying
            boolean flying = item.hasFuel(stack) && FuelStorage.isFlying(stack);
            // The cast applies before the modulo: a render time of 13.6 gives 13 % 8 = 5, which is
            // curios_jetpack_6.png.
            int frame = flying ? (int) AnimationTickHolder.getRenderTime(slotContext.entity().m_9236_()) % FRAMES : 0;
            RenderType type = RenderType.m_110431_(TEXTURES[frame]);
            model.m_7695_(ms, ItemRenderer.m_115184_(buffer, type, false, stack.m_41790_()),
                    light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

            // Runs after the model, passing ChestplateVisuals::curiosJetpack as the visuals for
            // this item.
            FuelableChestplateLayer.renderBack(ms, buffer, light, slotContext.entity(), humanoid, stack, item,
                    ChestplateVisuals::curiosJetpack);
        }
    }
}
