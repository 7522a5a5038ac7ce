// Stand-in for Minecraft 1.20.1 VertexConsumer (class_4588): takes vertex data; by default keeps none.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public interface class_4588 {
    default class_4588 method_22912(double x, double y, double z) { return this; } // vertex
    default class_4588 method_1336(int red, int green, int blue, int alpha) { return this; } // color
    default void method_1344() {} // next

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { // vertex
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
        return method_22912(v.x(), v.y(), v.z());
    }
}
