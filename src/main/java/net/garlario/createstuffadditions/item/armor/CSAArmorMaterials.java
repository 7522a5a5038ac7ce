/*
 * Armor materials for the mod's items. The eight jetpack and exoskeleton entries use the short
 * constructor, which fills in the shared layer name, boots value 2 and equip sound. The four plain
 * materials pass every value themselves. Protection values come from a switch where only the boots
 * and chest cases vary per entry. The static durability helper multiplies a per-slot health table
 * by an item's factor, and armor items use it to set their durability.
 */
package net.garlario.createstuffadditions.item.armor;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3528;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** The CS:A armor materials. Durability is the vanilla per-slot health
 *  times a per-item factor.
 */
public enum CSAArmorMaterials implements class_1741
{
    /**
     * For these entries the int is the chest value. NETHERITE_EXOSKELETON, for example, reports 9
     * for chest and 2 for boots, toughness 3 and knockback 0.1.
     */
    ANDESITE_JETPACK("andesite_jetpack", 6, () -> class_1856.method_8091(class_1802.field_8620, class_2246.field_10115), 0f, 0f),
    BRASS_JETPACK("brass_jetpack", 6, () -> class_1856.field_9017, 0f, 0.1f),
    COPPER_JETPACK("copper_jetpack", 6, () -> class_1856.method_8091(class_1802.field_27022), 0f, 0f),
    NETHERITE_JETPACK("netherite_jetpack", 8, () -> class_1856.method_8091(class_1802.field_22020), 3f, 0.1f),
    ANDESITE_EXOSKELETON("andesite_exoskeleton", 7, () -> class_1856.method_8091(class_1802.field_8620, class_2246.field_10115), 0f, 0f),
    BRASS_EXOSKELETON("brass_exoskeleton", 8, () -> class_1856.method_8106(tag("c:brass_ingots")), 0f, 0.1f),
    COPPER_EXOSKELETON("copper_exoskeleton", 6, () -> class_1856.method_8091(class_1802.field_27022), 0f, 0f),
    NETHERITE_EXOSKELETON("netherite_exoskeleton", 9, () -> class_1856.method_8091(class_1802.field_22020), 3f, 0.1f),

    /**
     * Plain materials pass name, boots, chest, sound, repair, toughness and knockback in that
     * order, so BRASS gives 2 for boots and 7 for chest.
     */
    BRASS("create_sa:brass", 2, 7, class_3417.field_14761,
            () -> class_1856.method_8106(tag("c:brass_ingots")), 0.0f, 0.1f),
    COPPER("create_sa:copper", 1, 6, class_3417.field_14862,
            () -> class_1856.method_8106(tag("c:copper_ingots")), 0.0f, 0.0f),
    ZINC("create_sa:zinc", 2, 6, class_3417.field_14862,
            () -> class_1856.method_8106(tag("c:zinc_ingots")), 0.0f, 0.0f),
    SLIME("create_sa:slime", 2, 6, class_3417.field_14788,
            () -> class_1856.method_8091(class_1802.field_8777), 0.0f, 0.0f);

    /** Vanilla health per slot: boots, leggings, chestplate, helmet. */
    private static final int[] HEALTH_PER_SLOT = new int[] {13, 15, 16, 11};

    public static int durability(class_1738.class_8051 type, int multiplier)
    {
        // The slot index of the type indexes the four-entry table, so only indexes 0 to 3 work and
        // any other throws. An index of 0 with multiplier 6 gives 13 * 6 = 78.
        return HEALTH_PER_SLOT[type.method_48399().method_5927()] * multiplier;
    }

    private static class_6862<class_1792> tag(String id)
    {
        // Tag keys are built only when a repair lambda runs, not when the enum is initialised.
        return class_6862.method_40092(class_7924.field_41197, new class_2960(id));
    }

    private final String name;
    private final int boots;
    private final int chest;
    private final class_3414 equipSound;
    private final class_3528<class_1856> repair;
    private final float toughness;
    private final float knockback;

    /** The jetpack and exoskeleton materials all share the invisible layer,
     *  a fixed boots value and the same equip sound. */
    CSAArmorMaterials(String layer, int chest, Supplier<class_1856> repair, float toughness, float knockback) {
        this("create_sa:invisible", 2, chest, class_3417.field_21866, repair, toughness, knockback);
    }

    CSAArmorMaterials(String name, int boots, int chest, class_3414 equipSound,
                      Supplier<class_1856> repair, float toughness, float knockback) {
        this.name = name;
        this.boots = boots;
        this.chest = chest;
        this.equipSound = equipSound;
        this.repair = new class_3528<>(repair);
        this.toughness = toughness;
        this.knockback = knockback;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        return 0;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        // The switch is exhaustive over the four types. The other two cases return 5 and 2 for
        // every material.
        return switch (type) {
            case field_41937 -> boots;
            case field_41935 -> chest;
            case field_41936 -> 5;
            case field_41934 -> 2;
        };
    }

    @Override
    public int method_7699() {
        return 9;
    }

    @Override
    public class_3414 method_7698() {
        return equipSound;
    }

    @Override
    public class_1856 method_7695() {
        return this.repair.method_15332();
    }

    @Override
    public String method_7694() {
        return this.name;
    }

    @Override
    public float method_7700() {
        return this.toughness;
    }

    @Override
    public float method_24355() {
        return this.knockback;
    }
}
