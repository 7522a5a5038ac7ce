// Stand-in for Minecraft 1.20.1 HandledScreens (class_3929): the screen factory for each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> field_17409 = new HashMap<>(); // PROVIDERS

    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { // register
        if (field_17409.put(type, provider) != null) throw new IllegalStateException("Duplicate registration for " + type);
    }

    public static class_3930<?, ?> method_17540(class_3917<?> type) { return field_17409.get(type); } // getProvider

    public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> { // Provider
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
