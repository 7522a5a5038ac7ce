// Stand-in for Minecraft 1.20.1 InputUtil (class_3675): the keyboard. HELD is the stand-in for GLFW's key
// state: the host adds a key code while the key is down and removes it on release.
package net.minecraft;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class class_3675 {
    public static final Set<Integer> HELD = ConcurrentHashMap.newKeySet();

    /**
     * The window handle is ignored here, unlike Minecraft, which passes it to GLFW.
     */
    public static boolean method_15987(long handle, int code) { return HELD.contains(code); } // isKeyPressed
}
