// Stand-in for Minecraft 1.20.1 ItemCooldownManager (class_1796): per-item cooldowns counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> entries = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) { return method_7905(item, 0) > 0; } // isCoolingDown

    public float method_7905(class_1792 item, float tickDelta) { // getCooldownProgress
        int[] e = entries.get(item);
        return e == null ? 0 : class_3532.method_15363((e[1] - (tick + tickDelta)) / (float) (e[1] - e[0]), 0, 1);
    }

    public void method_7903() { tick++; entries.values().removeIf(e -> e[1] <= tick); } // update
    public void method_7906(class_1792 item, int duration) { entries.put(item, new int[] {tick, tick + duration}); } // set
}
