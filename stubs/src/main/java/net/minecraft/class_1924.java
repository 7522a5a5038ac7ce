// Stand-in for Minecraft 1.20.1 EntityView (class_1924): entities by box, class and player.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface class_1924 {
    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate); // getOtherEntities
    <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate); // getEntitiesByClass
    List<? extends class_1657> method_18456(); // getPlayers

    default class_1657 method_18470(UUID uuid) { // getPlayerByUuid
        for (class_1657 p : method_18456()) if (uuid.equals(p.method_5667())) return p;
        return null;
    }

    default boolean method_8611(class_1297 except, class_265 shape) { // doesNotIntersectEntities
        if (shape.method_1110()) return true;
        // Overlapping the shape's bounding box is enough here; the game also tests each entity's
        // box against the shape itself.
        for (class_1297 e : method_8333(except, shape.method_1107(), e -> true))
            if (!e.method_31481() && e.field_23807 && (except == null || !e.method_5794(except))) return false;
        return true;
    }
}
