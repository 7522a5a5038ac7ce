// Stand-in for Minecraft 1.20.1 Clearable (class_3829).
package net.minecraft;

public interface class_3829 {
    /**
     * Empty default here; in Minecraft clear is abstract.
     */
    default void method_5448() {  } // clear
    static void method_16825(Object o) { if (o instanceof class_3829 clearable) clearable.method_5448(); } // clear
}
