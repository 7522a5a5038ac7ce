// Stand-in for Minecraft 1.20.1 AbstractFurnaceBlockEntity (class_2609).
package net.minecraft;

public class class_2609 {
    /** createFuelTimeMap: burn times in ticks of the vanilla fuels named here. */
    public static java.util.Map<class_1792, Integer> method_11196() {
        // Only these fuels are listed; the game's map holds many more.
        java.util.Map<class_1792, Integer> map = new java.util.LinkedHashMap<>();
        map.put(class_1802.field_8187, 20000); // lava bucket
        map.put(class_1802.field_8797, 16000); // coal block
        map.put(class_1802.field_17533, 4001); // dried kelp block
        map.put(class_1802.field_8183, 2400); // blaze rod
        map.put(class_1802.field_8713, 1600); // coal
        map.put(class_1802.field_8665, 1600); // charcoal
        map.put(class_1802.field_8583, 300); // oak log
        map.put(class_1802.field_8118, 300); // oak planks
        map.put(class_1802.field_8600, 100); // stick
        return map;
    }
}
