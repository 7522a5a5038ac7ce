// Stand-in for catnip's SuperByteBuffer: a baked model's geometry drawn with chained transforms.
// Nothing is drawn and nothing reads the pose, so the transforms are taken and dropped; renderInto
// keeps the light and shading of the draw, counts it, then resets them.
package net.createmod.catnip.render;

import net.minecraft.class_4587;
import net.minecraft.class_4588;

public class SuperByteBuffer {
    public int light;
    public boolean diffuse = true;
    /** Of the last draw: the light and the shading; and how many draws so far. */
    public int lastLight;
    public boolean lastDiffuse;
    public int draws;

    public SuperByteBuffer translate(float x, float y, float z) {
        return this;
    }

    public SuperByteBuffer center() {
        return this;
    }

    public SuperByteBuffer uncenter() {
        return this;
    }

    /** Angles in radians. */
    public SuperByteBuffer rotateX(float radians) {
        return this;
    }

    public SuperByteBuffer rotateY(float radians) {
        return this;
    }

    public SuperByteBuffer rotateZ(float radians) {
        return this;
    }

    public SuperByteBuffer disableDiffuse() {
        diffuse = false;
        return this;
    }

    public SuperByteBuffer light(int packedLight) {
        light = packedLight;
        return this;
    }

    public void renderInto(class_4587 ms, class_4588 consumer) {
        lastLight = light;
        lastDiffuse = diffuse;
        draws++;
        light = 0;
        diffuse = true;
    }
}
