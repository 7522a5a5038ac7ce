// Stand-in for Fabric API KeyBindingHelper: the mod's key bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** Read by the host's options. */
    public static final List<class_304> KEYS = new ArrayList<>();

    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        if (KEYS.contains(keyBinding)) throw new IllegalArgumentException("Attempted to register a key binding twice");
        KEYS.add(keyBinding);
        return keyBinding;
    }
}
