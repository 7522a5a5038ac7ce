// Stand-in for Minecraft 1.20.1 TagKey (class_6862): a tag id; its members load from
// data/<namespace>/tags/<items|blocks|fluids|damage_type>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    /**
     * Members load once, on the first contains, and stay cached; the game binds tags to registry
     * entries on each data reload instead.
     */
    private Set<class_2960> members;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); } // of

    /** Whether the value registered under this id is in the tag (nested "#tags" followed). */
    public boolean contains(class_2960 value) {
        String name = registry.method_29177().method_12832();
        // Tags of the static registries sit in plural folders (items, blocks), the others do not.
        if (members == null) members = load(Set.of("item", "block", "fluid").contains(name) ? name + "s" : name, id, new HashSet<>());
        return members.contains(value);
    }

    private static Set<class_2960> load(String folder, class_2960 tag, Set<class_2960> seen) {
        Set<class_2960> out = new HashSet<>();
        if (!seen.add(tag)) return out;
        try {
            for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(
                    "data/" + tag.method_12836() + "/tags/" + folder + "/" + tag.method_12832() + ".json"))) {
                try (InputStream in = url.openStream()) {
                    // Every file found at this path is merged and "replace" is never read, unlike
                    // the game, where "replace": true drops entries from earlier packs.
                    for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) out.addAll(load(folder, new class_2960(v.substring(1)), seen));
                        else out.add(new class_2960(v));
                    }
                }
            }
        } catch (java.io.IOException ex) {
            throw new IllegalStateException("Can't read tag " + tag, ex);
        }
        return out;
    }

    @Override public boolean equals(Object o) { return o instanceof class_6862<?> t && t.registry.equals(registry) && t.id.equals(id); }

    @Override public int hashCode() { return id.hashCode(); }

    @Override public String toString() { return "TagKey[" + registry.method_29177() + " / " + id + "]"; }
}
