// Stand-in for Minecraft 1.20.1 TrackedDataHandlerRegistry (class_2943): the value handlers the mod uses.
package net.minecraft;

import java.util.Optional;

public class class_2943 {
    /**
     * Empty handlers that neither serialize nor copy values, unlike the game's.
     */
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {}; // BOOLEAN
    public static final class_2941<Integer> field_13327 = new class_2941<>() {}; // INTEGER
    public static final class_2941<class_2338> field_13324 = new class_2941<>() {}; // BLOCK_POS
    public static final class_2941<Optional<class_2680>> field_42236 = new class_2941<>() {}; // OPTIONAL_BLOCK_STATE
    public static final class_2941<class_2487> field_13318 = new class_2941<>() {}; // NBT_COMPOUND
}
