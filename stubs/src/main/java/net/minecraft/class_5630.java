// Stand-in for Minecraft 1.20.1 StackReference (class_5630): a place a stack can be set into.
package net.minecraft;

public interface class_5630 {
    boolean method_32332(class_1799 stack); // set
}
