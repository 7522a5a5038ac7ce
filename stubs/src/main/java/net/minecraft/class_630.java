// Stand-in for Minecraft 1.20.1 ModelPart (class_630): named children and a transform; rotate poses
// the matrix stack like the game. Nothing is drawn, so render takes the call and changes nothing (the
// cuboids it would draw are not kept).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;

public final class class_630 {
    public float field_3657, field_3656, field_3655; // pivotX, pivotY, pivotZ
    public float field_3654, field_3675, field_3674; // pitch, yaw, roll
    public boolean field_3665 = true; // visible
    private final Map<String, class_630> field_3661; // children

    public class_630(List<class_628> cuboids, Map<String, class_630> children) { field_3661 = children; }

    public class_630 method_32086(String name) { // getChild
        class_630 child = field_3661.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_32085(class_5603 t) { // setTransform
        field_3657 = t.field_27702; field_3656 = t.field_27703; field_3655 = t.field_27704;
        field_3654 = t.field_27705; field_3675 = t.field_27706; field_3674 = t.field_27707;
    }

    public void method_17138(class_630 o) { // copyTransform
        field_3654 = o.field_3654; field_3675 = o.field_3675; field_3674 = o.field_3674;
        field_3657 = o.field_3657; field_3656 = o.field_3656; field_3655 = o.field_3655;
    }

    public void method_22703(class_4587 matrices) { // rotate
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0)
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {} // render
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {} // render

    public static class class_628 {} // Cuboid
}
