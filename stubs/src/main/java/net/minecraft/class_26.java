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
    public <T extends class_18> T method_20786(Function<class_2487, T> readFunction, String id) { // get
        return (T) loadedStates.get(id);
    }

    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) { // getOrCreate
        T state = method_20786(readFunction, id);
        if (state != null) return state;
        state = supplier.get();
        method_123(id, state);
        return state;
    }

    public void method_123(String id, class_18 state) { loadedStates.put(id, state); } // set
}
