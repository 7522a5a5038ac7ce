// Stand-in for catnip's SuperByteBuffer: a baked model's geometry drawn with chained transforms.
// Nothing is drawn: renderInto keeps the final pose and settings of the draw, then resets.
package net.createmod.catnip.render;

import org.joml.Matrix4f;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public class SuperByteBuffer {
    public final PartialModel partial;
    public final Matrix4f transforms = new Matrix4f();
    public int light;
    public boolean diffuse = true;
    /** Of the last draw: the pose times the transforms, the light and the shading; and how many draws so far. */
    public Matrix4f lastPose;
    public int lastLight;
    public boolean lastDiffuse;
    public int draws;

    public SuperByteBuffer(PartialModel partial) {
        this.partial = partial;
    }

    public SuperByteBuffer translate(float x, float y, float z) {
        transforms.translate(x, y, z);
        return this;
    }

    public SuperByteBuffer center() {
        return translate(0.5f, 0.5f, 0.5f);
    }

    public SuperByteBuffer uncenter() {
        return translate(-0.5f, -0.5f, -0.5f);
    }

    /** Angles in radians. */
    public SuperByteBuffer rotateX(float radians) {
        transforms.rotateX(radians);
        return this;
    }

    public SuperByteBuffer rotateY(float radians) {
        transforms.rotateY(radians);
        return this;
    }

    public SuperByteBuffer rotateZ(float radians) {
        transforms.rotateZ(radians);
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
        lastPose = new Matrix4f(ms.method_23760().method_23761()).mul(transforms);
        lastLight = light;
        lastDiffuse = diffuse;
        draws++;
        transforms.identity();
        light = 0;
        diffuse = true;
    }
}
