/*
 * On the client, pairs each of the two menu types from CreateSaModMenus with the constructor of
 * the screen that shows it. It also declares WidgetScreen, for screens that expose their widgets
 * in a map keyed by string.
 */
package net.garlario.createstuffadditions.init;

import java.util.HashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.client.gui.BrassDroneGUIScreen;
import net.garlario.createstuffadditions.client.gui.VaultModuleGUIScreen;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class CreateSaModScreens {
    public static void register() {
        class_3929.method_17542(CreateSaModMenus.BRASS_DRONE_GUI.get(), BrassDroneGUIScreen::new);
        class_3929.method_17542(CreateSaModMenus.VAULT_MODULE_GUI.get(), VaultModuleGUIScreen::new);
    }

    public interface WidgetScreen {
        HashMap<String, Object> getWidgets();
    }
}
