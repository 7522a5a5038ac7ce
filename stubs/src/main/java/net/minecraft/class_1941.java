// Stand-in for Minecraft 1.20.1 CollisionView (class_1941).
package net.minecraft;

public interface class_1941 extends class_1922 {
    default boolean method_8611(class_1297 except, class_265 shape) { return true; } // doesNotIntersectEntities
    default boolean method_8606(class_1297 entity) { return method_8611(entity, class_259.method_1078(entity.method_5829())); } // doesNotIntersectEntities
}
