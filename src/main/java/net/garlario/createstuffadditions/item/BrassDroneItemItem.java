/*
 * Provides a single-stack drone item. Its tooltip expands into a wrapped description while shift
 * is held. Using it on a block passes the level, clicked position, clicked face, player and stack
 * to BrassDroneBehaviour.placeFromItem.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.logic.drone.BrassDroneBehaviour;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class BrassDroneItemItem extends class_1792 {
    public BrassDroneItemItem() {
        super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
    }

    @Override
    public class_1839 method_7853(class_1799 itemstack) {
        return class_1839.field_8950;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 itemstack, @Nullable class_1937 tooltipLevel, List<class_2561> list, class_1836 flag) {
        // The base lines are added before the custom ones here, whereas the block picker appends
        // them last.
        super.method_7851(itemstack, tooltipLevel, list, flag);

        if (class_437.method_25442()) {
            // Shift held shows the hint turned white, a blank line and the wrapped description.
            // Otherwise only the plain hint appears.
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString().replace("§7", "§f")));
            list.add(class_2561.method_43470(" "));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.drone.desc").getString(), 0));
        } else {
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString()));
        }
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // The base result is ignored and success is reported whatever placeFromItem did, so every
        // use on a block counts as handled.
        super.method_7884(context);
        BrassDroneBehaviour.placeFromItem(context.method_8045(), context.method_8037(), context.method_8038(), context.method_8036(), context.method_8041());
        return class_1269.field_5812;
    }
}
