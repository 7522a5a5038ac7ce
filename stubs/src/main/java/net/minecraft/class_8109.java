// Stand-in for Minecraft 1.20.1 DamageSources (class_8109): damage sources made from the world's
// damage type registry.
package net.minecraft;

public class class_8109 {
    private final class_5455 registryManager;

    public class_8109(class_5455 registryManager) { this.registryManager = registryManager; }

    /**
     * Each call builds a new source and looks the registry up again, where the game's
     * DamageSources builds its fixed sources once in its constructor and returns the same one each
     * time.
     */
    public final class_1282 method_48795(class_5321<class_8110> key) { return new class_1282(entry(key)); } // create
    public final class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) { return new class_1282(entry(key), attacker); } // create
    public final class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) { return new class_1282(entry(key), source, attacker); } // create
    private class_6880.class_6883<class_8110> entry(class_5321<class_8110> key) { return registryManager.<class_8110>method_30530(class_7924.field_42534).method_40290(key); }

    public class_1282 method_48813() { return method_48795(class_8111.field_42337); } // onFire
    public class_1282 method_48817() { return method_48795(class_8111.field_42338); } // lava
    public class_1282 method_48827() { return method_48795(class_8111.field_42345); } // fall
    public class_1282 method_48829() { return method_48795(class_8111.field_42347); } // outOfWorld
    public class_1282 method_48802(class_1657 attacker) { return method_48796(class_8111.field_42320, attacker); } // playerAttack
    public class_1282 method_48803(class_1665 source, class_1297 attacker) { return method_48797(class_8111.field_42321, source, attacker); } // arrow
}
