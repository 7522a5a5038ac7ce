/*
 * Gives access to an entity's getCustomData compound, either through a default method on an
 * implementing entity or statically for any class_1297.
 */
package net.garlario.createstuffadditions.entity;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

public interface PersistentDataHolder {
    default class_2487 getPersistentData() {
        // An implementor that is not a class_1297 makes this cast throw ClassCastException.
        return ((class_1297) this).getCustomData();
    }

    static class_2487 of(class_1297 entity) {
        return entity.getCustomData();
    }
}
