// Stand-in for Minecraft 1.20.1 MatrixStack (class_4587): a stack of position and normal matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> field_20898 = new ArrayDeque<>(); // stack

    public class_4587() {
        field_20898.add(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22903() { // push
        class_4665 top = field_20898.getLast();
        field_20898.addLast(new class_4665(new Matrix4f(top.field_21327), new Matrix3f(top.field_21328)));
    }

    public void method_22909() { field_20898.removeLast(); } // pop
    public class_4587.class_4665 method_23760() { return field_20898.getLast(); } // peek
    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); } // translate
    public void method_46416(float x, float y, float z) { field_20898.getLast().field_21327.translate(x, y, z); } // translate

    public void method_22905(float x, float y, float z) { // scale
        class_4665 top = field_20898.getLast();
        top.field_21327.scale(x, y, z);
        if (x == y && y == z) {
            if (x < 0) top.field_21328.scale(-1);
        } else {
            float f = 1 / x, g = 1 / y, h = 1 / z, i = (float) (1 / Math.cbrt(f * g * h));
            top.field_21328.scale(i * f, i * g, i * h);
        }
    }

    public void method_22907(Quaternionf rotation) { // multiply
        class_4665 top = field_20898.getLast();
        top.field_21327.rotate(rotation);
        top.field_21328.rotate(rotation);
    }

    public static final class class_4665 { // Entry
        final Matrix4f field_21327; // positionMatrix
        final Matrix3f field_21328; // normalMatrix

        class_4665(Matrix4f positionMatrix, Matrix3f normalMatrix) {
            field_21327 = positionMatrix;
            field_21328 = normalMatrix;
        }

        public Matrix4f method_23761() { return field_21327; } // getPositionMatrix
    }
}
