// Stand-in for Minecraft 1.20.1 PersistentStateManager (class_26): the world's saved states by id (nothing
// is written to disk here).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loadedStates = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) { // getOrCreate
        // readFunction is ignored; the game first loads a saved state with it.
        return (T) loadedStates.computeIfAbsent(id, i -> supplier.get());
    }
}
