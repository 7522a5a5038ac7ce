// Stand-in for Minecraft 1.20.1 Ingredient (class_1856): matches stacks by item or item tag.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(stack -> false); // EMPTY
    private final Predicate<class_1799> matcher;

    private class_1856(Predicate<class_1799> matcher) {
        this.matcher = matcher;
    }

    public static class_1856 method_8091(class_1935... items) { // ofItems
        return new class_1856(stack -> java.util.Arrays.stream(items).anyMatch(i -> stack.method_31574(i.method_8389())));
    }

    public static class_1856 method_8101(class_1799... stacks) { // ofStacks
        return new class_1856(stack -> java.util.Arrays.stream(stacks).anyMatch(s -> stack.method_31574(s.method_7909())));
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(stack -> stack.method_31573(tag)); } // fromTag

    /**
     * An empty stack never matches here, not even EMPTY, whose game counterpart matches an empty
     * stack.
     */
    @Override public boolean test(class_1799 stack) { return stack != null && !stack.method_7960() && matcher.test(stack); }
}
