/*
 * Lets callers reach a module entity's ModuleInventory without knowing its concrete class.
 */
package net.garlario.createstuffadditions.entity;

import net.garlario.createstuffadditions.world.inventory.ModuleInventory;

public interface InventoryModuleEntity {
    ModuleInventory getModuleInventory();
}
