// Stand-in for Forge's ForgeConfigSpec, as Forge Config API Port ships it: typed values with
// defaults and ranges, kept in a plain toml file ([section] headers, key = value lines) that is
// written with the defaults when absent, corrected when a value is missing or invalid, and read
// again when it changes on disk.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String[]> sectionComments;
    private Path file;
    private long stamp;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String[]> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
        values.forEach(v -> v.spec = this);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Binds the spec to its file and reads it (ForgeConfigRegistry calls this). */
    public synchronized void load(Path file) {
        this.file = file;
        Map<String, String> raw = new HashMap<>();
        if (Files.exists(file)) {
            try {
                String section = "";
                for (String line : Files.readAllLines(file)) {
                    String t = line.strip();
                    if (t.startsWith("[")) {
                        section = t.substring(1, Math.max(1, t.indexOf(']'))).strip() + ".";
                    } else if (!t.startsWith("#") && t.contains("=")) {
                        int eq = t.indexOf('=');
                        raw.put(section + unquote(t.substring(0, eq).strip()), stripComment(t.substring(eq + 1)).strip());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        boolean corrected = false;
        for (ConfigValue<?> v : values) corrected |= !v.read(raw.get(String.join(".", v.path)));
        loaded = true;
        if (corrected) save();
        else stamp = stamp();
    }

    /** Reads the file again if it changed since it was last read or written. */
    synchronized void reloadIfChanged() {
        if (file != null && stamp() != stamp) load(file);
    }

    private long stamp() {
        try {
            return Files.exists(file) ? Files.getLastModifiedTime(file).toMillis() * 31 + Files.size(file) : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Writes every value, with its comments, grouped by section. */
    synchronized void save() {
        if (file == null) return;
        Map<List<String>, List<ConfigValue<?>>> sections = new LinkedHashMap<>();
        values.stream().filter(v -> v.path.size() == 1).forEach(v -> sections.computeIfAbsent(List.of(), k -> new ArrayList<>()).add(v));
        values.stream().filter(v -> v.path.size() > 1).forEach(v -> sections.computeIfAbsent(v.path.subList(0, v.path.size() - 1), k -> new ArrayList<>()).add(v));
        StringBuilder out = new StringBuilder();
        sections.forEach((section, list) -> {
            String indent = section.isEmpty() ? "" : "\t";
            if (!section.isEmpty()) {
                for (String c : sectionComments.getOrDefault(section, new String[0])) out.append('#').append(c).append('\n');
                out.append('[').append(String.join(".", section)).append("]\n");
            }
            for (ConfigValue<?> v : list) {
                for (String c : v.comment) out.append(indent).append('#').append(c).append('\n');
                out.append(indent).append(v.path.get(v.path.size() - 1)).append(" = ").append(format(v.value)).append('\n');
            }
            out.append('\n');
        });
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stamp = stamp();
    }

    private static String stripComment(String s) {
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' && (i == 0 || s.charAt(i - 1) != '\\')) quoted = !quoted;
            else if (c == '#' && !quoted) return s.substring(0, i);
        }
        return s;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")
                ? s.substring(1, s.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\") : s;
    }

    private static String format(Object value) {
        return value instanceof String ? "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : String.valueOf(value);
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String[]> sectionComments = new HashMap<>();
        private String[] comment = new String[0];

        /** Comment lines for the next value or section. */
        public Builder comment(String... comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            this.path.addAll(Arrays.asList(path.split("\\.")));
            if (comment.length > 0) sectionComments.put(List.copyOf(this.path), comment);
            comment = new String[0];
            return this;
        }

        public Builder pop() {
            if (path.isEmpty()) throw new IllegalArgumentException("Attempted to pop with nothing pushed");
            path.remove(path.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V added, String name, Object min, Object max, String extra) {
            ConfigValue<?> value = added;
            value.path = new ArrayList<>(path);
            value.path.addAll(Arrays.asList(name.split("\\.")));
            value.min = min;
            value.max = max;
            value.comment = extra == null ? comment : Arrays.copyOf(comment, comment.length + 1);
            if (extra != null) value.comment[comment.length] = extra;
            comment = new String[0];
            values.add(value);
            return added;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(defaultValue), path, null, null, null);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(defaultValue), path, null, null, null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(defaultValue), path, min, max, "Range: " + min + " ~ " + max);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(defaultValue), path, min, max, "Range: " + min + " ~ " + max);
        }

        public ForgeConfigSpec build() {
            if (!path.isEmpty()) throw new IllegalStateException("Missing pop() for " + String.join(".", path));
            return new ForgeConfigSpec(values, sectionComments);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private List<String> path;
        private String[] comment;
        private Object min, max;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        /** The value the file holds; like Forge, throws before the config is loaded. */
        @Override
        public T get() {
            if (spec == null || !spec.isLoaded()) throw new IllegalStateException("Cannot get config value before config is loaded.");
            spec.reloadIfChanged();
            return value;
        }

        /** Sets the value and writes the file. */
        public void set(T value) {
            this.value = value;
            if (spec != null) spec.save();
        }

        /** Takes the file's text for this value; false when it was missing or invalid (the default is kept) or out of range (clamped). */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private boolean read(String raw) {
            Object parsed = null;
            try {
                if (raw != null) {
                    if (defaultValue instanceof Boolean) parsed = raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null;
                    else if (defaultValue instanceof Integer) parsed = Integer.valueOf(raw.replace("_", ""));
                    else if (defaultValue instanceof Double) parsed = Double.valueOf(raw.replace("_", ""));
                    else if (defaultValue instanceof String) parsed = raw.startsWith("\"") ? unquote(raw) : null;
                }
            } catch (IllegalArgumentException e) {
                parsed = null;
            }
            if (parsed == null) {
                value = defaultValue;
                return false;
            }
            Object read = parsed;
            if (min != null && ((Comparable) parsed).compareTo(min) < 0) parsed = min;
            else if (max != null && ((Comparable) parsed).compareTo(max) > 0) parsed = max;
            value = (T) parsed;
            return parsed == read;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue) {
            super(defaultValue);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue) {
            super(defaultValue);
        }
    }
}
