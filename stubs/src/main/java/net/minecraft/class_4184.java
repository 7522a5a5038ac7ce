// Stand-in for Minecraft 1.20.1 Camera (class_4184): where the view is; update puts it at the focused
// entity's eyes (first person only).
package net.minecraft;

public class class_4184 {
    private class_243 field_18712 = class_243.field_1353; // pos

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) { // update
        field_18712 = focusedEntity.method_5836(tickDelta);
    }

    public class_243 method_19326() { return field_18712; } // getPos
}
