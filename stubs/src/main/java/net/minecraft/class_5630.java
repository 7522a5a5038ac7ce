// Stand-in for Minecraft 1.20.1 StackReference (class_5630): a settable place holding a stack.
package net.minecraft;

public interface class_5630 {
    class_1799 method_32327(); // get
    boolean method_32332(class_1799 stack); // set
}
