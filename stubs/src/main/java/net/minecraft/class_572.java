// Stand-in for Minecraft 1.20.1 BipedEntityModel (class_572): the seven humanoid parts; setAngles turns
// the head and swings arms and legs as the game's walk does (no arm poses, sneaking or swimming).
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_4592<T> {
    public final class_630 field_3398, field_3394, field_3391; // head, hat, body
    public final class_630 field_3401, field_27433, field_3392, field_3397; // rightArm, leftArm, rightLeg, leftLeg

    public class_572(class_630 root) {
        field_3398 = root.method_32086("head"); field_3394 = root.method_32086("hat"); field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm"); field_27433 = root.method_32086("left_arm");
        field_3392 = root.method_32086("right_leg"); field_3397 = root.method_32086("left_leg");
    }

    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) { // getModelData
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4, -8, -4, 8, 8, 8, dilation), class_5603.method_32090(0, pivotOffsetY, 0));
        // The game pushes the hat's faces out a further 0.5 (dilation.add(0.5F)); here the
        // dilation is passed unchanged, which changes nothing because no dilation is kept.
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4, -8, -4, 8, 8, 8, dilation), class_5603.method_32090(0, pivotOffsetY, 0));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4, 0, -2, 8, 12, 4, dilation), class_5603.method_32090(0, pivotOffsetY, 0));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3, -2, -2, 4, 12, 4, dilation), class_5603.method_32090(-5, 2 + pivotOffsetY, 0));
        root.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).method_32096().method_32098(-1, -2, -2, 4, 12, 4, dilation), class_5603.method_32090(5, 2 + pivotOffsetY, 0));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, dilation), class_5603.method_32090(-1.9F, 12 + pivotOffsetY, 0));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 16).method_32096().method_32098(-2, 0, -2, 4, 12, 4, dilation), class_5603.method_32090(1.9F, 12 + pivotOffsetY, 0));
        return data;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) { // setAngles
        // The entity and animationProgress are ignored, so the arms lack the game's idle sway from
        // animationProgress; only the walk swing from limbAngle and limbDistance is applied.
        field_3398.field_3675 = headYaw * ((float) Math.PI / 180F);
        field_3398.field_3654 = headPitch * ((float) Math.PI / 180F);
        float swing = limbAngle * 0.6662F;
        field_3401.field_3654 = (float) Math.cos(swing + Math.PI) * limbDistance;
        field_27433.field_3654 = (float) Math.cos(swing) * limbDistance;
        field_3392.field_3654 = (float) Math.cos(swing) * 1.4F * limbDistance;
        field_3397.field_3654 = (float) Math.cos(swing + Math.PI) * 1.4F * limbDistance;
        field_3394.method_17138(field_3398);
    }

    public void method_2818(class_572<T> model) { // copyBipedStateTo
        // Only the part transforms are copied; the game also copies arm poses, sneaking and the
        // base model's swing, riding and child state.
        model.field_3398.method_17138(field_3398); model.field_3394.method_17138(field_3394); model.field_3391.method_17138(field_3391);
        model.field_3401.method_17138(field_3401); model.field_27433.method_17138(field_27433);
        model.field_3392.method_17138(field_3392); model.field_3397.method_17138(field_3397);
    }

    public void method_2805(boolean visible) { // setVisible
        for (class_630 part : List.of(field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397)) part.field_3665 = visible;
    }

    public enum class_573 { // ArmPose (the ones the project uses)
        field_3410, field_3403; // ITEM, BOW_AND_ARROW
    }
}
