// Stand-in for Create's PotatoCannonRenderHandler: the recoil of each hand after a shot, which
// decays every client tick.
package com.simibubi.create.content.equipment.potatoCannon;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public class PotatoCannonRenderHandler {
    private float leftHandAnimation, rightHandAnimation, lastLeftHandAnimation, lastRightHandAnimation;

    public void tick() {
        lastLeftHandAnimation = leftHandAnimation;
        lastRightHandAnimation = rightHandAnimation;
        leftHandAnimation *= 0.8f;
        rightHandAnimation *= 0.8f;
    }

    public void shoot(class_1268 hand, class_243 location) {
        boolean rightHand = hand == class_1268.field_5808 ^ class_310.method_1551().field_1724.method_6068() == class_1306.field_6182;
        if (rightHand) rightHandAnimation = 0.2f;
        else leftHandAnimation = 0.2f;
    }

    public float getAnimation(boolean rightHand, float partialTicks) {
        return class_3532.method_16439(partialTicks, rightHand ? lastRightHandAnimation : lastLeftHandAnimation,
                rightHand ? rightHandAnimation : leftHandAnimation);
    }
}
