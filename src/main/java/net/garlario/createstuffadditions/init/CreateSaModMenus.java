/*
 * Registers two menu types, one for the brass drone GUI and one for the vault module GUI. Each is
 * an ExtendedScreenHandlerType built from its menu class's constructor.
 */
package net.garlario.createstuffadditions.init;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.garlario.createstuffadditions.world.inventory.BrassDroneGUIMenu;
import net.garlario.createstuffadditions.world.inventory.VaultModuleGUIMenu;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class CreateSaModMenus {
    public static final RegistryEntry<class_3917<BrassDroneGUIMenu>> BRASS_DRONE_GUI = RegistryEntry.register(class_7923.field_41187, "brass_drone_gui", () -> new ExtendedScreenHandlerType<>(BrassDroneGUIMenu::new));
    public static final RegistryEntry<class_3917<VaultModuleGUIMenu>> VAULT_MODULE_GUI = RegistryEntry.register(class_7923.field_41187, "vault_module_gui", () -> new ExtendedScreenHandlerType<>(VaultModuleGUIMenu::new));
    /**
     * Has no body. Calling it makes Java initialize the class, which runs the two register calls
     * in the field initializers.
     */
    public static void init() {}
}
