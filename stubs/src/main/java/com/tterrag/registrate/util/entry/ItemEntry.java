// Stand-in for Registrate ItemEntry (Create's item entries): registers its item on first use.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ItemEntry<T extends class_1792> implements Supplier<T> {
    private final class_2960 id;
    private final Supplier<T> factory;
    private T item;

    public ItemEntry(class_2960 id, Supplier<T> factory) {
        this.id = id;
        this.factory = factory;
    }

    @Override
    public synchronized T get() {
        // Registrate registers items up front; this stub registers the item on the first get.
        if (item == null) item = class_2378.method_10230(class_7923.field_41178, id, factory.get());
        return item;
    }

    public class_1799 asStack(int count) {
        return new class_1799(get(), count);
    }
}
