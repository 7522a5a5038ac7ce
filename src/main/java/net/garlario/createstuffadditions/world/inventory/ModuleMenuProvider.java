/*
 * Opens a menu for a module entity. writeData fixes the buffer layout: the opener's method_24515
 * position, a zero byte, then the module's method_5628 id. writeScreenOpeningData sends that
 * layout with the open request, and createMenu writes the same layout into a fresh local buffer
 * for the factory. A menu constructor therefore reads identical data on either side.
 */
package net.garlario.createstuffadditions.world.inventory;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class ModuleMenuProvider implements ExtendedScreenHandlerFactory {
    private final class_2561 title;
    private final class_1657 opener;
    private final class_1297 module;
    private final MenuFactory factory;

    public ModuleMenuProvider(class_2561 title, class_1657 opener, class_1297 module, MenuFactory factory) {
        this.title = title;
        this.opener = opener;
        this.module = module;
        this.factory = factory;
    }

    public static void open(class_3222 player, class_1297 module, class_2561 title, MenuFactory factory) {
        player.method_17355(new ModuleMenuProvider(title, player, module, factory));
    }

    private void writeData(class_2540 buf) {
        buf.method_10807(this.opener.method_24515());
        // With this byte and the id, more than one byte follows the position, which
        // VaultModuleGUIMenu takes as an entity inventory.
        buf.writeByte(0);
        buf.method_10804(this.module.method_5628());
    }

    public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
        this.writeData(buf);
    }

    public class_2561 method_5476() {
        return this.title;
    }

    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        class_2540 packetBuffer = new class_2540(Unpooled.buffer());
        this.writeData(packetBuffer);
        return this.factory.create(id, inventory, packetBuffer);
    }

    @FunctionalInterface
    public interface MenuFactory {
        class_1703 create(int id, class_1661 inventory, class_2540 packetBuffer);
    }
}
