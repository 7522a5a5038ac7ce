/*
 * Defines a creative filling tank item that always shows a nearly full bar. On every inventory
 * tick, in any slot, it calls TankFilling.onCreativeTankTick with the world and holder. Its
 * tooltip follows the same hold-shift pattern as the other gadgets, but it checks the runtime
 * environment itself instead of marking the method client-only.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.garlario.createstuffadditions.logic.tank.TankFilling;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class CreativeFillingTankItem extends class_1792 {
    public CreativeFillingTankItem() {
        super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8906));
    }

    //Always shows a fixed bar
    @Override
    public boolean method_31567(class_1799 stack) {
        return true;
    }

    @Override
    public int method_31569(class_1799 stack) {
        // This is 12 of the 13 bar steps, a near-full bar that never changes with the stack's
        // contents.
        return 12;
    }

    @Override
    public int method_31571(class_1799 stack) {
        return 0xE265D2;
    }

    @Override
    public void method_7851(class_1799 itemstack, @Nullable class_1937 tooltipLevel, List<class_2561> list, class_1836 flag) {
        super.method_7851(itemstack, tooltipLevel, list, flag);

        // Shift is only checked on the client
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT && class_437.method_25442()) {
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString().replace("§7", "§f")));
            list.add(class_2561.method_43470(" "));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.creative_tank.desc").getString(), 0));
        } else {
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.holdshift").getString()));
        }
    }

    @Override
    public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(itemstack, world, entity, slot, selected);
        // Unlike the block picker and the magnet, there is no selected check, so the tank acts
        // from any inventory slot.
        TankFilling.onCreativeTankTick(world, entity);
    }
}
