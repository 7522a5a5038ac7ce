// Stand-in for Forge's ForgeConfigSpec, as Forge Config API Port ships it: values with defaults,
// kept in a plain toml file (key = value lines) that is written with the defaults when absent,
// completed when a value is missing or invalid, and read again when it changes on disk.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private Path file;
    private long stamp;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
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
                for (String line : Files.readAllLines(file)) {
                    String t = line.strip();
                    if (!t.startsWith("#") && t.contains("=")) raw.put(t.substring(0, t.indexOf('=')).strip(), t.substring(t.indexOf('=') + 1).strip());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        boolean corrected = false;
        for (ConfigValue<?> v : values) corrected |= !v.read(raw.get(v.path));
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

    /** Writes every value. */
    private void save() {
        StringBuilder out = new StringBuilder();
        // Values are written as bare key = value lines with no comments or quoting, where Forge
        // writes full TOML with each value's comment.
        for (ConfigValue<?> v : values) out.append(v.path).append(" = ").append(v.value).append('\n');
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stamp = stamp();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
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

        /** Takes the file's text for this value; false when it was missing or invalid (the default is kept). */
        @SuppressWarnings("unchecked")
        private boolean read(String raw) {
            Object parsed = null;
            try {
                // Only Boolean and Double defaults are parsed; a value of any other type always
                // reads as invalid, keeps its default and makes load rewrite the file, where Forge
                // parses every TOML type.
                if (raw != null && defaultValue instanceof Boolean) parsed = raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null;
                else if (raw != null && defaultValue instanceof Double) parsed = Double.valueOf(raw);
            } catch (NumberFormatException e) {
                // invalid: the default is kept
            }
            value = parsed == null ? defaultValue : (T) parsed;
            return parsed != null;
        }
    }
}
