// Stand-in for Minecraft 1.20.1 ModelPartData (class_5610): a named tree of cuboid lists and transforms.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_630.class_628> field_27728; // cuboidData
    private final class_5603 field_27729; // rotationData
    private final Map<String, class_5610> field_27730 = new LinkedHashMap<>(); // children

    class_5610(List<class_630.class_628> cuboids, class_5603 transform) {
        field_27728 = List.copyOf(cuboids);
        field_27729 = transform;
    }

    // Replaces a child of the same name, keeping that child's own children, as the game does.
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { // addChild
        class_5610 child = new class_5610(builder.field_27719, transform);
        class_5610 old = field_27730.put(name, child);
        if (old != null) child.field_27730.putAll(old.field_27730);
        return child;
    }

    public class_630 method_32112(int textureWidth, int textureHeight) { // createPart
        Map<String, class_630> parts = new LinkedHashMap<>();
        field_27730.forEach((name, child) -> parts.put(name, child.method_32112(textureWidth, textureHeight)));
        class_630 part = new class_630(field_27728, parts);
        part.method_32085(field_27729);
        return part;
    }
}
