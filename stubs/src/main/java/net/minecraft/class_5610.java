// Stand-in for Minecraft 1.20.1 ModelPartData (class_5610): a named tree of transforms.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final class_5603 field_27729; // rotationData
    private final Map<String, class_5610> field_27730 = new LinkedHashMap<>(); // children

    class_5610(class_5603 transform) {
        field_27729 = transform;
    }

    // Replaces a child of the same name, keeping that child's own children, as the game does.
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { // addChild
        // The builder is ignored, so the part gets no cuboids, unlike the game, which builds them
        // from it.
        class_5610 child = new class_5610(transform);
        class_5610 old = field_27730.put(name, child);
        if (old != null) child.field_27730.putAll(old.field_27730);
        return child;
    }

    public class_630 method_32112() { // createPart
        Map<String, class_630> parts = new LinkedHashMap<>();
        field_27730.forEach((name, child) -> parts.put(name, child.method_32112()));
        class_630 part = new class_630(List.of(), parts);
        part.method_32085(field_27729);
        return part;
    }
}
