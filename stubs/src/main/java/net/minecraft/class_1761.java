// Stand-in for Minecraft 1.20.1 ItemGroup (class_1761): a creative tab whose entries its collector builds.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_1761.class_7914 entryCollector;
    private final List<class_1799> displayStacks = new ArrayList<>();

    class_1761(class_1761.class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    public static class_1761.class_7913 method_47307(class_1761.class_7915 row, int column) { return new class_1761.class_7913(row, column); } // create

    public void method_47306(class_1761.class_8128 context) { // updateEntries
        displayStacks.clear();
        // Duplicates are kept here; the game throws when the same stack is added twice and fills a
        // separate search list.
        entryCollector.accept(context, displayStacks::add);
    }

    public Collection<class_1799> method_47313() { return displayStacks; } // getDisplayStacks

    /** The context entries are built in: enabled features, operator tab, registries. */
    public record class_8128(boolean comp_1252) { // DisplayContext(hasPermissions)
    }

    /**
     * Empty here; the game's Row has TOP and BOTTOM.
     */
    public enum class_7915 { // Row
    }

    @FunctionalInterface
    public interface class_7914 { // EntryCollector
        void accept(class_1761.class_8128 displayContext, class_1761.class_7704 entries);
    }

    @FunctionalInterface
    public interface class_7704 { // Entries
        void method_45420(class_1799 stack); // add

        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); } // add
    }

    /** Nothing draws a tab, so its name and icon are taken and dropped. */
    public static class class_7913 { // Builder
        private class_1761.class_7914 entryCollector = (context, entries) -> { };

        public class_7913(class_1761.class_7915 row, int column) {
        }

        public class_1761.class_7913 method_47321(class_2561 name) { return this; } // displayName

        public class_1761.class_7913 method_47320(Supplier<class_1799> icon) { return this; } // icon

        public class_1761.class_7913 method_47317(class_1761.class_7914 collector) { entryCollector = collector; return this; } // entries

        public class_1761 method_47324() { return new class_1761(entryCollector); } // build
    }
}
