// Stand-in for Minecraft 1.20.1 EntityAttributes (class_5134): the generic attributes the mod names.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = of("generic.max_health", 20, 1, 1024); // GENERIC_MAX_HEALTH
    public static final class_1320 field_23717 = of("generic.follow_range", 32, 0, 2048); // GENERIC_FOLLOW_RANGE
    public static final class_1320 field_23719 = of("generic.movement_speed", 0.7, 0, 1024); // GENERIC_MOVEMENT_SPEED
    public static final class_1320 field_23721 = of("generic.attack_damage", 2, 0, 2048); // GENERIC_ATTACK_DAMAGE
    public static final class_1320 field_23723 = of("generic.attack_speed", 4, 0, 1024); // GENERIC_ATTACK_SPEED
    public static final class_1320 field_23724 = of("generic.armor", 0, 0, 30); // GENERIC_ARMOR
    public static final class_1320 field_23725 = of("generic.armor_toughness", 0, 0, 20); // GENERIC_ARMOR_TOUGHNESS

    /**
     * Unlike the game, which registers each attribute under its id, this stub only builds the
     * attribute and registers nothing.
     */
    private static class_1320 of(String id, double fallback, double min, double max) { return new class_1329("attribute.name." + id, fallback, min, max); }
}
