// Stand-in for Minecraft 1.20.1 PersistentStateManager (class_26): states by id; save() writes the dirty
// ones as NBT in memory (the stand-in's disk), where a later get reads them back.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loadedStates = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_20786(Function<class_2487, T> readFunction, String id) { // get
        class_18 state = loadedStates.get(id);
        if (state == null && saved.containsKey(id)) {
            state = readFunction.apply(saved.get(id).method_10562("data"));
            loadedStates.put(id, state);
        }
        return (T) state;
    }

    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) { // getOrCreate
        T state = method_20786(readFunction, id);
        if (state != null) return state;
        state = supplier.get();
        method_123(id, state);
        return state;
    }

    public void method_123(String id, class_18 state) { loadedStates.put(id, state); } // set

    public void method_125() { // save
        loadedStates.forEach((id, state) -> {
            if (!state.method_79()) return;
            class_2487 nbt = new class_2487();
            nbt.method_10566("data", state.method_75(new class_2487()));
            saved.put(id, nbt);
            state.method_78(false);
        });
    }
}
