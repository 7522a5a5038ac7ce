/*
 * Makes a steam-fuelled jetpack that reuses the parent jetpack's worn-tick logic but is driven
 * from a curio or accessory slot. Both slot hooks end in tickWorn with the player's own level, so
 * either hook gives the same behaviour. Attribute modifiers are an empty map for every slot, using
 * it in hand returns the held stack, and the armour texture is one fixed resource.
 */
package net.garlario.createstuffadditions.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.github.fabricators_of_create.porting_lib.item.EquipmentItem;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.JetpackItem;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/**
 * A steam-powered jetpack worn in a curio/accessory slot. Reuses the
 * {@link JetpackItem} mechanics with the {@link BrassJetpackItem} stats.
 */
public class CuriosJetpackItem extends JetpackItem implements EquipmentItem {

    public static final String TEXTURE_PREFIX = "create_sa:textures/entities/curios_jetpack/curios_jetpack_";

    /**
     * Built once from the public prefix. Every stack and entity gets this same file ending in
     * 1.png, so no other numbered file under the prefix is chosen here.
     */
    private static final class_2960 TEXTURE =
            new class_2960(TEXTURE_PREFIX + "1.png");

    public CuriosJetpackItem() {
        // The false flag and BrassJetpackItem.STATS are passed straight through, so changing the
        // brass stats also changes this item.
        super(CSAArmorMaterials.BRASS_JETPACK, new class_1792.class_1793(), FuelType.STEAM,
                "curios_jetpack", false, BrassJetpackItem.STATS);
    }

    // Runs the worn-jetpack tick while the item sits in a curio slot.
    public void tickInCurioSlot(class_1799 stack, class_1657 player) {
        tickWorn(stack, player.method_37908(), player);
    }

    public void tickInAccessorySlot(class_1799 stack, class_1657 player) {
        // Has no logic of its own and forwards to tickInCurioSlot, so both slot hooks behave the
        // same.
        tickInCurioSlot(stack, player);
    }

    @Nullable
    public class_1304 getEquipmentSlot(class_1799 stack) {
        // The answer does not depend on the stack; every stack reports this one constant.
        return class_1304.field_6173;
    }

    /** Using the item in hand does nothing. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level,
                                              class_1657 player,
                                              class_1268 hand) {
        // Hands back the stack in the used hand through method_22430 and does nothing else.
        return class_1271.method_22430(player.method_5998(hand));
    }

    // No attribute modifiers in any slot.
    public Multimap<class_1320, class_1322>
            method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    @Override
    public class_2960 armorTexture(class_1799 stack, class_1297 entity) {
        return TEXTURE;
    }

    @Override
    protected void appendShiftLines(@Nullable class_1937 level,
                                    List<class_2561> list) {
        // Adds only the slot hint line, and nothing else in this class adds to that list.
        list.add(class_2561.method_43471("item_desc.curios_jetpack.slot"));
    }
}
