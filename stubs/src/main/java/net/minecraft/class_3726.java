// Stand-in for Minecraft 1.20.1 ShapeContext (class_3726): who asks for a shape (the entity, or nobody).
package net.minecraft;

public interface class_3726 {
    static class_3726 method_16194() { return method_16195(null); } // absent
    /**
     * The entity is ignored here, unlike Minecraft, which builds an entity-specific context.
     */
    static class_3726 method_16195(class_1297 entity) { return new class_3726() {}; } // of
}
