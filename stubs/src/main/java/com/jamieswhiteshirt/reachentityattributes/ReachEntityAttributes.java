// Stand-in for Reach Entity Attributes: the reach attribute and the reach it gives.
package com.jamieswhiteshirt.reachentityattributes;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1329;

public final class ReachEntityAttributes {
    public static final class_1320 REACH = new class_1329("attribute.name.generic.reach-entity-attributes.reach", 0.0, -1024.0, 1024.0);

    private ReachEntityAttributes() {}

    /** The base reach plus the entity's reach attribute, when it has one. */
    public static double getReachDistance(class_1309 entity, double baseReachDistance) {
        class_1324 reach = entity.method_5996(REACH);
        return reach != null ? baseReachDistance + reach.method_6194() : baseReachDistance;
    }
}
