// Stand-in for Minecraft 1.20.1 KeyBinding (class_304): a key that is held (isPressed) and counts the presses
// not yet handled (wasPressed). The host reports the keyboard with setKeyPressed and onKeyPressed; they take a
// key code, where the game takes an InputUtil.Key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> field_1658 = new HashMap<>(); // KEY_TO_BINDINGS
    private final String field_1660, field_1659; // translationKey, category
    private boolean field_1653; // pressed
    private int field_1661; // timesPressed

    public class_304(String translationKey, int code, String category) {
        field_1660 = translationKey;
        field_1659 = category;
        // The code is fixed here, with no rebinding and none of the game's bindings by translation
        // key.
        field_1658.put(code, this);
    }

    public static void method_1420(int code) { // onKeyPressed
        class_304 binding = field_1658.get(code);
        if (binding != null) binding.field_1661++;
    }

    public boolean method_1434() { return field_1653; } // isPressed
    public void method_23481(boolean pressed) { field_1653 = pressed; } // setPressed

    public boolean method_1436() { // wasPressed
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }

    @Override
    public String toString() { return field_1660 + " (" + field_1659 + ")"; }
}
