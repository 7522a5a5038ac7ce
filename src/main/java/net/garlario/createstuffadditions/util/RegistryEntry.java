/*
 * Registers what a factory builds into a class_2378 through class_2378.method_10230. It keeps the
 * returned value together with a class_5321 key made from the same registry and id, so the value,
 * id and key can be read later without going back to the registry. The String overload puts the
 * name under the "create_sa" namespace, and each register call invokes the factory once.
 */
package net.garlario.createstuffadditions.util;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class RegistryEntry<T> implements Supplier<T> {
    private final class_5321<T> key;
    private final T value;

    private RegistryEntry(class_5321<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public static <R, T extends R> RegistryEntry<T> register(class_2378<R> registry, String name, Supplier<T> factory) {
        return register(registry, new class_2960("create_sa", name), factory);
    }

    public static <R, T extends R> RegistryEntry<T> register(class_2378<R> registry, class_2960 id, Supplier<T> factory) {
        T value = class_2378.method_10230(registry, id, factory.get());
        // The key is made for the registry's type R; the entry's own type T is a subtype of it.
        @SuppressWarnings("unchecked")
        class_5321<T> key = (class_5321<T>) class_5321.method_29179(registry.method_30517(), id);
        return new RegistryEntry<>(key, value);
    }

    public T get() {
        return value;
    }

    public class_2960 getId() {
        return key.method_29177();
    }

    public class_5321<T> getKey() {
        return key;
    }

    /**
     * Instances come only from register, so this returns true for each one.
     */
    public boolean isPresent() {
        return true;
    }
}
