// Stand-in for Minecraft 1.20.1 StatusEffects (class_1294): the effects the mod names, registered.
package net.minecraft;

/**
 * Only these four effects are registered here, unlike the game, which registers every vanilla
 * effect.
 */
public class class_1294 {
    public static final class_1291 field_5917 = register("haste", new class_1291(class_4081.field_18271, 14270531)); // HASTE
    public static final class_1291 field_5901 = register("mining_fatigue", new class_1291(class_4081.field_18272, 4866583)); // MINING_FATIGUE
    public static final class_1291 field_5910 = register("strength", new class_1291(class_4081.field_18271, 9643043)); // STRENGTH
    public static final class_1291 field_5911 = register("weakness", new class_1291(class_4081.field_18272, 4738376)); // WEAKNESS

    private static class_1291 register(String id, class_1291 effect) { return class_2378.method_10230(class_7923.field_41174, new class_2960(id), effect); }
}
