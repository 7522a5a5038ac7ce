// Stand-in for Minecraft 1.20.1 DataTracker (class_2945): an entity's tracked values by id; ids are
// given per entity class as in the game, and a value must be started before it is read or set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> TRACKED_ENTITIES = new HashMap<>();
    private final class_1297 trackedEntity;
    private final Map<Integer, Object> entries = new HashMap<>();

    public class_2945(class_1297 trackedEntity) { this.trackedEntity = trackedEntity; }

    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) { // registerData
        int i = 0;
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass())
            if (TRACKED_ENTITIES.containsKey(c)) { i = TRACKED_ENTITIES.get(c) + 1; break; }
        if (i > 254) throw new IllegalArgumentException("Data value id is too big with " + i + "! (Max is 254)");
        TRACKED_ENTITIES.put(entityClass, i);
        return handler.method_12717(i);
    }

    public <T> void method_12784(class_2940<T> key, T value) { // startTracking
        if (entries.containsKey(key.method_12713())) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
        entries.put(key.method_12713(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { // get
        if (!entries.containsKey(key.method_12713())) throw new IllegalArgumentException("Could not find data " + key.method_12713() + " for " + trackedEntity);
        return (T) entries.get(key.method_12713());
    }

    public <T> void method_12778(class_2940<T> key, T value) { // set
        method_12789(key);
        // Only the value is stored here; when it differs, the game also marks the entry dirty for
        // syncing and calls the entity's onTrackedDataSet.
        entries.put(key.method_12713(), value);
    }
}
