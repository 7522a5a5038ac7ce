// Stand-in for Minecraft 1.20.1 Recipe (class_1860).
package net.minecraft;

public interface class_1860<C extends class_1263> {
    boolean method_8115(C inventory, class_1937 world); // matches

    class_1799 method_8110(class_5455 registryManager); // getOutput

    class_3956<?> method_17716(); // getType
}
