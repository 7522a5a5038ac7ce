// Stand-in for Minecraft 1.20.1 Identifier (class_2960): a namespace and a path, "minecraft" by default.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * No character check: the game throws on an invalid id, and its tryParse then gives null.
     */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static class_2960 method_12829(String id) { return id == null ? null : new class_2960(id); } // tryParse

    public String method_12836() { return namespace; } // getNamespace

    public String method_12832() { return path; } // getPath

    @Override public String toString() { return namespace + ":" + path; }

    @Override public boolean equals(Object o) { return o instanceof class_2960 id && id.toString().equals(toString()); }

    @Override public int hashCode() { return toString().hashCode(); }
}
