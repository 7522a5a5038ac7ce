/*
 * Defines a plain single-stack item whose only behaviour beyond the base item is one extra
 * translated tooltip line, added after the base lines.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class ChainsItem extends class_1792 {
    public ChainsItem() {
        super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 itemstack, @Nullable class_1937 tooltipLevel, List<class_2561> list, class_1836 flag) {
        super.method_7851(itemstack, tooltipLevel, list, flag);
        // This line is added without a shift check, so it appears in every tooltip.
        list.add(class_2561.method_43471("item.create_sa.chains.description_0"));
    }
}
