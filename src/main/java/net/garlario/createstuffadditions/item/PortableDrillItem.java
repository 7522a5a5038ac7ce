/*
 * Defines a mining tool whose mining, attack and durability behaviour is fixed here, while the
 * drill's block-breaking effect and per-tick behaviour while held are handed to PortableDrill.
 * Fuel and water levels are read from the stack through FuelStorage slots 0 and 1 and shown in the
 * tooltip against a capacity taken from world-wide saved variables. Each block broken or entity
 * hit wears the stack down before any further effect runs.
 */
package net.garlario.createstuffadditions.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.fabricators_of_create.porting_lib.item.EntitySwingListenerItem;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.logic.tool.PortableDrill;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_437;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class PortableDrillItem extends class_1831 implements EntitySwingListenerItem {
    /**
     * Tier shared by every drill instance; its repair ingredient accepts either of two item
     * stacks, and the other values are returned as constants.
     */
    private static final class_1832 TOOL_TIER = new class_1832() {
        public int method_8025() {
            return 0;
        }

        public float method_8027() {
            return 20.0F;
        }

        @Override
        public float method_8028() {
            return 0.0F;
        }

        public int method_8024() {
            return 2;
        }

        public int method_8026() {
            return 0;
        }

        public class_1856 method_8023() {
            return class_1856.method_8101(new class_1799[]{new class_1799(class_2246.field_10115), new class_1799(class_1802.field_8620)});
        }
    };

    public int method_7837() {
        return 10;
    }

    public PortableDrillItem() {
        super(TOOL_TIER, new class_1792.class_1793());
    }

    /**
     * Only the slot compared on the next line gets the custom modifiers; any other slot falls back
     * to the parent's result.
     */
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != class_1304.field_6173)
            return super.method_7844(slot);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Both modifiers use the add operation, so a drill gives +4 to the first attribute and
        // -2.8 to the second, keyed by the parent class's shared modifier ids.
        builder.put(class_5134.field_23721,
                new class_1322(field_8006, "Tool modifier", 4.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723,
                new class_1322(field_8001, "Tool modifier", -2.8, class_1322.class_1323.field_6328));
        return builder.build();
    }

    @Override
    public boolean method_7856(class_2680 blockstate) {
        // Counts as the right tool for any block state outside this one tag, so drops are not
        // limited by the tier's level.
        return !blockstate.method_26164(class_3481.field_33717);
    }

    /**
     * Same speed for every block state and stack, so the block's type never changes how fast it is
     * mined.
     */
    public float method_7865(class_1799 itemstack, class_2680 blockstate) {
        return 20.0F;
    }

    public boolean method_7879(class_1799 itemstack, class_1937 world, class_2680 blockstate, class_2338 pos,
                           class_1309 entity) {
        // Durability is charged before the drill effect runs, so PortableDrill receives the
        // already-worn stack.
        itemstack.method_7956(1, entity, e -> e.method_20236(e.method_6058()));

        // Further work caused by the broken block is left to PortableDrill, which gets the world,
        // position, state, miner and stack.
        PortableDrill.onBlockBroken(world, pos, blockstate, entity, itemstack);

        return true;
    }

    public boolean method_7873(class_1799 itemstack, class_1309 entity, class_1309 sourceentity) {
        // Hitting an entity costs 2 durability, twice the cost of breaking a block, and it is
        // charged to the attacker.
        itemstack.method_7956(2, sourceentity, e -> e.method_20236(e.method_6058()));
        return true;
    }

    public boolean method_7870(class_1799 itemstack) {
        return true;
    }

    public boolean method_31567(class_1799 itemstack) {
        return false;
    }

    // Bar Color
    public int method_31571(class_1799 itemstack) {
        return 16777215;
    }

    /**
     * Returns true for every swing, for any stack and entity.
     */
    @Override public boolean onEntitySwing(class_1799 stack, class_1309 entity) { return true; }

    @Override
    public void method_7888(class_1799 itemstack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(itemstack, world, entity, slot, selected);
        // Parent tick runs first; the drill's own tick logic runs only while this stack is the
        // selected one.
        if (selected) PortableDrill.onSelectedTick(entity, itemstack);
    }

    @Environment(EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel, List<class_2561> list, class_1836 flag) {
        // Show fuel and water level divided by 10 for a shorter number
        // Rounded after scaling, e.g. 1234 becomes 123 and 5 becomes 1.
        int fuel = Math.round(FuelStorage.amount(stack, 0) * 0.1f);
        int water = Math.round(FuelStorage.amount(stack, 1) * 0.1f);
        // With no world, as when the tooltip is built without one, the maximum falls back to 1600;
        // otherwise the stored capacity is rounded to a whole number.
        int max = tooltipLevel != null ? (int) Math.round(CreateSaModVariables.MapVariables.get(tooltipLevel).gadgetCapacity) : 1600;

        // Both branches show the hold-shift hint and the two levels, and only the shift branch
        // adds a blank line and the wrapped description.
        if (class_437.method_25442()) {
            list.add(class_2561.method_43471("item_desc.holdshift"));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.fuel").getString() + " \u00A78" + fuel + "/" + max));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.water").getString() + " \u00A78" + water + "/" + max));
            list.add(class_2561.method_43470(" "));
            list.addAll(TooltipLines.wrap(class_2561.method_43471("item_desc.portable_drill.desc").getString(), 0));
        } else {
            list.add(class_2561.method_43471("item_desc.holdshift"));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.fuel").getString() + " \u00A78" + fuel + "/" + max));
            list.add(class_2561.method_43470(class_2561.method_43471("item_desc.water").getString() + " \u00A78" + water + "/" + max));
        }
        // The parent's lines are added after the drill's own, so they appear below the fuel and
        // water readout.
        super.method_7851(stack, tooltipLevel, list, flag);
    }
}
