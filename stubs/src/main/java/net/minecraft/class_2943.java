// Stand-in for Minecraft 1.20.1 TrackedDataHandlerRegistry (class_2943): the value handlers the mod uses.
package net.minecraft;

import java.util.Optional;

public class class_2943 {
    public static final class_2941<Boolean> field_13323 = v -> v; // BOOLEAN
    public static final class_2941<Integer> field_13327 = v -> v; // INTEGER
    public static final class_2941<class_2338> field_13324 = v -> v; // BLOCK_POS
    public static final class_2941<Optional<class_2680>> field_42236 = v -> v; // OPTIONAL_BLOCK_STATE
    public static final class_2941<class_2487> field_13318 = class_2487::method_10553; // NBT_COMPOUND
}
