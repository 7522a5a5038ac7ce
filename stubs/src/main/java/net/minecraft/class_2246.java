// Stand-in for Minecraft 1.20.1 Blocks (class_2246): the vanilla blocks the mod names, registered as
// plain blocks with their hardness; water and lava hold their fluid.
package net.minecraft;

public class class_2246 {
    public static class_2248 field_10124 = of("air"); // AIR
    public static class_2248 field_10382 = of("water"); // WATER
    public static class_2248 field_10164 = of("lava"); // LAVA
    public static class_2248 field_10036 = of("fire"); // FIRE
    public static class_2248 field_22089 = of("soul_fire"); // SOUL_FIRE
    public static class_2248 field_10115 = of("andesite"); // ANDESITE
    public static class_2248 field_10515 = of("netherrack"); // NETHERRACK
    public static class_2248 field_10260 = of("spawner"); // SPAWNER

    private static class_2248 of(String name) {
        class_4970.class_2251 s = class_4970.class_2251.method_9637();
        switch (name) {
            case "air" -> s.method_26250().method_9634().method_51371();
            case "water", "lava" -> s.method_9634().method_9632(100).method_51177().method_51371();
            case "fire", "soul_fire" -> s.method_9634().method_9618().method_51371();
            case "netherrack" -> s.method_9632(0.4F);
            case "spawner" -> s.method_9632(5).method_22488();
            default -> s.method_9629(1.5F, 6);
        }
        // Only water and lava get their own behaviour here; in the game, fire, soul fire and the
        // spawner are also blocks of their own classes, and the spawner holds a block entity.
        class_2248 block = !name.equals("water") && !name.equals("lava") ? new class_2248(s) : new class_2248(s) {
            @Override public class_3610 method_9545(class_2680 state) { return (name.equals("water") ? class_3612.field_15910 : class_3612.field_15908).method_15785(); }
            @Override public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }
        };
        return class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
    }
}
