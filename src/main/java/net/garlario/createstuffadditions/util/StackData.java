/*
 * Helpers for a stack's class_2487 tag: read returns method_10553 of method_7969's tag, or a new
 * empty tag when there is none, so it never returns null; update passes method_7948's tag to the
 * edit.
 */
package net.garlario.createstuffadditions.util;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

public final class StackData {
    private StackData() {
    }

    public static class_2487 read(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        return tag == null ? new class_2487() : tag.method_10553();
    }

    public static boolean has(class_1799 stack) {
        return stack.method_7969() != null;
    }

    public static void update(class_1799 stack, Consumer<class_2487> edit) {
        edit.accept(stack.method_7948());
    }
}
