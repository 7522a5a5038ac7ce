/*
 * Draws a chain of item models from each living entity holding a hooked, fuelled grappling whisk
 * to the stored hook position, after entities render. For each living entity in the client level
 * it picks the main-hand whisk, or else a qualifying off-hand one. It computes a start point in
 * front of the holder and a single yaw and pitch toward the hook, then places chain items every
 * half block along that line. Render state is set before the pass and reset after it.
 */
package net.garlario.createstuffadditions.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_638;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public final class GrapplinChainRenderer {
    private GrapplinChainRenderer() {}

    public static void register() {
        WorldRenderEvents.AFTER_ENTITIES.register(GrapplinChainRenderer::onRenderLevelStage);
    }

    private static void onRenderLevelStage(WorldRenderContext event) {
        // Depth writes and testing are enabled so world geometry occludes the chain links
        // correctly.
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        class_638 level = class_310.method_1551().field_1687;
        if (level != null) {
            renderChains(event, level, event.tickDelta());
        }

        // Blend, cull and depth are put back to their usual settings so stages drawn after this
        // one are not affected by this pass.
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
    }

    private static void renderChains(WorldRenderContext event, class_638 level, float partialTick) {
        for (class_1297 entity : level.method_18112()) {
            if (!(entity instanceof class_1309 living)) continue;

            class_1799 main = living.method_6047();
            class_1799 off = living.method_6079();

            // The main hand wins: an entity holding hooked whisks in both hands gets only one
            // chain.
            if (isHookedWhisk(main)) {
                renderChain(event, level, living, main, partialTick);
            } else if (isHookedWhisk(off)) {
                renderChain(event, level, living, off, partialTick);
            }
        }
    }

    private static boolean isHookedWhisk(class_1799 stack) {
        // All three must hold: the item is the whisk, its stored tagHooked flag is set, and fuel
        // slot 0 holds more than zero.
        return stack.method_7909() == CreateSaModItems.GRAPPLIN_WHISK.get()
                && StackData.read(stack).method_10577("tagHooked")
                && FuelStorage.amount(stack, 0) > 0;
    }

    private static void renderChain(WorldRenderContext event, class_638 level, class_1309 holder, class_1799 whisk, float partialTick) {
        class_243 position = holder.method_30950(partialTick);
        class_243 view = holder.method_5828(partialTick);

        double startX = position.method_10216() + view.method_10216() * 1.25;
        // The start sits 1.25 blocks along the look vector from the interpolated position, at
        // three quarters of the entity height above its feet.
        double startY = holder.method_17682() * 0.75 + position.method_10214() + view.method_10214() * 1.25;
        double startZ = position.method_10215() + view.method_10215() * 1.25;

        class_2487 tag = StackData.read(whisk);
        // Stored block coordinates get 0.5 added to aim at the block centre. The key spellings
        // must match whatever writes them.
        class_243 hook = new class_243(
                tag.method_10574("xPostion") + 0.5,
                tag.method_10574("yPostion") + 0.5,
                tag.method_10574("zPostion") + 0.5
        );

        double hookX = hook.field_1352;
        double hookY = hook.field_1351;
        double hookZ = hook.field_1350;

        double distance = Math.sqrt(
                Math.pow(startX - hookX, 2) +
                Math.pow(startY - hookY, 2) +
                Math.pow(startZ - hookZ, 2)
        );
        // Avoid dividing by zero when the hook sits exactly at the start point.
        double divisor = distance == 0.0 ? 0.01 : distance;

        double dx = hookX - startX;
        double dy = hookY - startY;
        double dz = hookZ - startZ;
        // Example: a hook straight along +Z gives atan2(0, d) = 0 and a yaw of 180, and one along
        // -Z gives a yaw of 0. A hook one block up and one block across gives a pitch of 45.
        float yaw = (float) (Math.atan2(dx, dz) * -(180.0 / Math.PI) + 180.0);
        float pitch = (float) (Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI));

        class_1799 chain = new class_1799(CreateSaModItems.CHAINS.get());
        // An enchanted whisk gets a chain stack carrying IMPACT, so its links show the enchantment
        // glint.
        if (whisk.method_7942()) {
            chain.method_7978(CreateSaModEnchantments.IMPACT.get(), 1);
        }

        // Example: a distance of 3.2 gives ceil 4 and 8 links at offsets 0 to 3.5 in steps of 0.5,
        // so the last link sits 0.3 past the hook. A distance of 0 gives no links.
        int links = (int) (Math.ceil(distance) * 2.0);
        double offset = 0.0;
        for (int i = 0; i < links; i++) {
            renderItem(
                    event,
                    level,
                    chain,
                    startX + ((startX - hookX) / divisor) * offset * -1.0,
                    startY + ((startY - hookY) / divisor) * offset * -1.0,
                    startZ + ((startZ - hookZ) / divisor) * offset * -1.0,
                    yaw,
                    pitch
            );
            offset += 0.5;
        }
    }

    private static void renderItem(WorldRenderContext event, class_638 level, class_1799 stack, double x, double y, double z, float yaw, float pitch) {
        class_310 minecraft = class_310.method_1551();

        class_4597.class_4598 bufferSource = minecraft.method_22940().method_23000();
        class_243 camera = event.camera().method_19326();
        int packedLight = class_761.method_23794(level, class_2338.method_49637(x, y, z));

        class_4587 poseStack = event.matrixStack();
        poseStack.method_22903();
        // The matrix stack is camera-relative, so each link is translated by its world position
        // minus the camera position.
        poseStack.method_22904(x - camera.method_10216(), y - camera.method_10214(), z - camera.method_10215());
        poseStack.method_22907(class_7833.field_40715.rotationDegrees(yaw));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(pitch));
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        minecraft.method_1480().method_23177(
                null,
                stack,
                class_811.field_4319,
                false,
                poseStack,
                bufferSource,
                level,
                packedLight,
                class_4608.field_21444,
                0
        );
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Popping the pose pushed above leaves the shared event matrix stack as it was for the
        // next link and for later renderers.
        poseStack.method_22909();
    }
}
