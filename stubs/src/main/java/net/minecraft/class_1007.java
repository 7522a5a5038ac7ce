// Stand-in for Minecraft 1.20.1 PlayerEntityRenderer (class_1007): the first-person arm draws are the
// project's mixin target; they draw nothing.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32167(class_5602.field_27577), slim), 0.5F);
    }

    /**
     * Always the default wide skin; Minecraft returns the player's own skin.
     */
    @Override
    public class_2960 method_3931(class_742 player) { return new class_2960("textures/entity/player/wide/steve.png"); } // getTexture
    public void method_4220(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player) {} // renderRightArm
    public void method_4221(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player) {} // renderLeftArm
}
