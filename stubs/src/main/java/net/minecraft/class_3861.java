// Stand-in for Minecraft 1.20.1 SmeltingRecipe (class_3861): the first slot's item smelts into the output.
package net.minecraft;

public class class_3861 implements class_1860<class_1263> {
    private final class_1856 input;
    private final class_1799 output;

    public class_3861(class_1856 input, class_1799 output) {
        this.input = input;
        this.output = output;
    }

    @Override public boolean method_8115(class_1263 inventory, class_1937 world) { return input.test(inventory.method_5438(0)); }

    @Override public class_1799 method_8110(class_5455 registryManager) { return output; }

    @Override public class_3956<?> method_17716() { return class_3956.field_17546; }
}
