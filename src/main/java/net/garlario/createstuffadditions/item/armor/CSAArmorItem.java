/*
 * Generic armor piece whose durability comes from CSAArmorMaterials.durability for its type and
 * multiplier. Its piglin neutrality is fixed when it is built. It can also carry a description
 * block in its tooltip through ShiftTooltip, and a callback run on inventory ticks while the stack
 * sits in the slot for this item. The short constructor leaves both the description key and the
 * callback null, so such pieces add no tooltip lines and run no callback.
 */
package net.garlario.createstuffadditions.item.armor;

import io.github.fabricators_of_create.porting_lib.item.ArmorTextureItem;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.garlario.createstuffadditions.item.ShiftTooltip;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

/** The generic CS:A armor piece, with optional piglin neutrality, a shift
 *  tooltip and a callback run each tick while worn.
 */
public class CSAArmorItem extends class_1738 implements PiglinNeutralArmor, ArmorTextureItem {
    private final boolean piglinNeutral;
    @Nullable
    private final String descKey;
    @Nullable
    private final BiConsumer<class_1937, class_1657> wornTick;

    public CSAArmorItem(Supplier<class_1741> material, class_1738.class_8051 type, int durabilityMultiplier,
                        boolean piglinNeutral, @Nullable String descKey, @Nullable BiConsumer<class_1937, class_1657> wornTick) {
        // The material supplier is read once here. Durability is the table entry for the type's
        // slot times the multiplier: if that entry is 16, multiplier 7 gives 112.
        super(material.get(), type,
            new class_1792.class_1793().method_7895(CSAArmorMaterials.durability(type, durabilityMultiplier)));
        this.piglinNeutral = piglinNeutral;
        this.descKey = descKey;
        this.wornTick = wornTick;
    }

    public CSAArmorItem(Supplier<class_1741> material, class_1738.class_8051 type, int durabilityMultiplier,
                        boolean piglinNeutral) {
        this(material, type, durabilityMultiplier, piglinNeutral, null, null);
    }

    /** Piglin neutrality fixed at construction. */
    @Override
    public boolean makesPiglinsNeutral(class_1799 stack, class_1309 wearer) {
        return piglinNeutral;
    }

    // Null keeps the default armor texture.
    @Nullable
    public String getArmorTexture(class_1799 stack, class_1297 entity, class_1304 slot, String type) {
        return null;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, level, entity, slot, selected);
        // The check uses ==, not equality, so only the exact stack in that equipment slot fires
        // the callback. The same item elsewhere in the inventory does not, even as an identical
        // copy.
        if (wornTick != null && entity instanceof class_1657 player
                && player.method_6118(method_7685()) == stack) {
            wornTick.accept(level, player);
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        super.method_7851(stack, level, tooltip, flag);
        // Passing null for both always and usedKey makes ShiftTooltip add only the hint, the blank
        // line and the description.
        if (descKey != null) {
            ShiftTooltip.append(tooltip, null, descKey, null);
        }
    }
}
