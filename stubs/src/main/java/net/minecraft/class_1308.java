// Stand-in for Minecraft 1.20.1 MobEntity (class_1308): a living entity with hand and armour slots,
// spawn hooks; it never despawns and has no AI, so persistence, the no-AI flag and pathfinding
// penalties are taken and dropped.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    protected int field_6194; // experiencePoints

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.method_8608()) method_5959();
    }

    public static class_5132.class_5133 method_26828() { return class_1309.method_26827().method_26868(class_5134.field_23717, 16); } // createMobAttributes

    protected void method_5959() {} // initGoals
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 nbt) { return entityData; } // initialize
    public boolean method_5957(class_4538 world) { return world.method_8606(this); } // canSpawn
    public boolean method_5974(double distanceSquared) { return true; } // canImmediatelyDespawn
    /**
     * Empty here; the game's mob marks itself persistent so it is never despawned.
     */
    public void method_5971() {} // setPersistent
    /**
     * The game's mob keeps the AI flag and the path penalties; these bodies drop them.
     */
    public void method_5977(boolean aiDisabled) {} // setAiDisabled
    public void method_5941(class_7 nodeType, float penalty) {} // setPathfindingPenalty

    /**
     * Unlike the game, this skips the lead and spawn-egg handling that runs before interactMob.
     */
    @Override public final class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5805() ? method_5992(player, hand) : class_1269.field_5811; } // interact
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; } // interactMob

    @Override public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    @Override public Iterable<class_1799> method_5877() { return java.util.List.of(method_6118(class_1304.field_6173), method_6118(class_1304.field_6171)); }
    @Override public Iterable<class_1799> method_5661() { return java.util.List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169)); }
    @Override public class_1306 method_6068() { return class_1306.field_6183; }
}
