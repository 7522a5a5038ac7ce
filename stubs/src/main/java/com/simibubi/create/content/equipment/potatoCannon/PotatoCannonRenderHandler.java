// Stand-in for Create's PotatoCannonRenderHandler: the recoil of each hand after a potato cannon shot.
// Nothing fires one here, so both hands stay at rest.
package com.simibubi.create.content.equipment.potatoCannon;

public class PotatoCannonRenderHandler {
    public float getAnimation(boolean rightHand, float partialTicks) {
        return 0;
    }
}
