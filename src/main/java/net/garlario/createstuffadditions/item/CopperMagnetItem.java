/*
 * Defines a copper magnet gadget, a single-stack item with no fuel of its own. Its tooltip expands
 * on shift into a wrapped description and a usage section. Each inventory tick, while the item
 * sits in the selected slot, it hands the world and holder to CopperMagnet.onHeldTick. All magnet
 * behaviour lives in that logic class; the item only supplies the trigger and the text.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.logic.gadget.CopperMagnet;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class CopperMagnetItem extends class_1792 {
    public CopperMagnetItem() {
        super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
    }

    @Override
    public class_1839 method_7853(class_1799 itemstack) {
        return class_1839.field_8950;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 itemstack, @Nullable class_1937 tooltipLevel, List<class_2561> list, class_1836 flag) {
        super.method_7851(itemstack, tooltipLevel, list, flag);

        // With shift held, the list gets the hint turned white and a blank line. The description
        // is passed through TooltipLines.wrap with 0, then comes another blank line, the used
        // header, and the second description passed with 1. Without shift, only the plain hint is
        // added.
        if (class_437.method_25442()) {
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString().replace("§7", "§f")));
            list.add(class_2561.method_43470(" "));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.copper_magnet.desc").getString(), 0));
            list.add(class_2561.method_43470(" "));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.used").getString()));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.copper_magnet.desc2").getString(), 1));
        } else {
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString()));
        }
    }

    //Ticking function
    @Override
    public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(itemstack, world, entity, slot, selected);
        // This check runs after the base tick. Nothing here restricts it to one side, so
        // onHeldTick receives whichever world is ticking.
        if (selected){
            CopperMagnet.onHeldTick(world, entity);
        }
    }
}
