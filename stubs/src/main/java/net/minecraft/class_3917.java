// Stand-in for Minecraft 1.20.1 ScreenHandlerType (class_3917): makes a menu from its factory.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3917.class_3918<T> factory;

    /**
     * requiredFeatures is dropped here; Minecraft keeps it for feature checks.
     */
    public class_3917(class_3917.class_3918<T> factory, class_7699 requiredFeatures) { this.factory = factory; }

    public T method_17434(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); } // create

    @FunctionalInterface
    public interface class_3918<T extends class_1703> { // Factory
        T create(int syncId, class_1661 playerInventory);
    }
}
