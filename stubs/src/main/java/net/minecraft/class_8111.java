// Stand-in for Minecraft 1.20.1 DamageTypes (class_8111): keys of the damage types the code names.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42337 = of("on_fire"); // ON_FIRE
    class_5321<class_8110> field_42338 = of("lava"); // LAVA
    class_5321<class_8110> field_42342 = of("drown"); // DROWN
    class_5321<class_8110> field_42345 = of("fall"); // FALL
    class_5321<class_8110> field_42346 = of("fly_into_wall"); // FLY_INTO_WALL
    class_5321<class_8110> field_42347 = of("out_of_world"); // OUT_OF_WORLD
    class_5321<class_8110> field_42348 = of("generic"); // GENERIC
    class_5321<class_8110> field_44869 = of("generic_kill"); // GENERIC_KILL
    class_5321<class_8110> field_42321 = of("arrow"); // ARROW
    class_5321<class_8110> field_42320 = of("player_attack"); // PLAYER_ATTACK

    private static class_5321<class_8110> of(String id) { return class_5321.method_29179(class_7924.field_42534, new class_2960(id)); }
}
