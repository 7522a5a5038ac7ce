/*
 * Registers six enchantments in the enchantment registry. Each is a CSAEnchantment built inside
 * its register supplier from a rarity constant, an item predicate, an integer (1, 3 or 8), an
 * optional other entry and a slot array. The predicates either test the jetpack item tag or
 * compare against one item from CreateSaModItems. level() reads a stack's level for one of these
 * entries. init() has an empty body, so calling it only forces class loading, which runs the
 * static registrations.
 */
package net.garlario.createstuffadditions.init;

import net.garlario.createstuffadditions.enchantment.CSAEnchantment;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CreateSaModEnchantments {

    /**
     * Item tag key create_sa:jetpack, so the items that ABOVE_THE_CLOUDS accepts are set by tag
     * data rather than by code here.
     */
    private static final class_6862<class_1792> JETPACKS = class_6862.method_40092(class_7924.field_41197, new class_2960("create_sa:jetpack"));

    /**
     * values() returns every slot constant, and this one array is shared by every enchantment
     * except CHUNK_EATER.
     */
    private static final class_1304[] ANY = class_1304.values();

    /**
     * The item predicates below call get() only when they are checked, so they never touch items
     * during construction.
     */
    public static final RegistryEntry<class_1887> ABOVE_THE_CLOUDS = RegistryEntry.register(class_7923.field_41176, "above_the_clouds", () -> new CSAEnchantment(class_1887.class_1888.field_9091, item -> item.method_40131().method_40220(JETPACKS), 1, null, ANY));
    public static final RegistryEntry<class_1887> DIGGING = RegistryEntry.register(class_7923.field_41176, "digging", () -> new CSAEnchantment(class_1887.class_1888.field_9087, item -> item == CreateSaModItems.PORTABLE_DRILL.get(), 1, null, ANY));
    /**
     * Unlike the others, this passes the DIGGING entry as its fourth argument and a single slot
     * constant instead of ANY. DIGGING is read when this supplier runs.
     */
    public static final RegistryEntry<class_1887> CHUNK_EATER = RegistryEntry.register(class_7923.field_41176, "chunk_eater", () -> new CSAEnchantment(class_1887.class_1888.field_9088, item -> item == CreateSaModItems.PORTABLE_DRILL.get(), 8, DIGGING, class_1304.field_6173));
    public static final RegistryEntry<class_1887> GRAVITY_GUN = RegistryEntry.register(class_7923.field_41176, "gravity_gun", () -> new CSAEnchantment(class_1887.class_1888.field_9087, item -> item == CreateSaModItems.BLOCK_PICKER.get(), 1, null, ANY));
    public static final RegistryEntry<class_1887> HELLFIRE = RegistryEntry.register(class_7923.field_41176, "hellfire", () -> new CSAEnchantment(class_1887.class_1888.field_9087, item -> item == CreateSaModItems.FLAMETHROWER.get(), 1, null, ANY));
    public static final RegistryEntry<class_1887> IMPACT = RegistryEntry.register(class_7923.field_41176, "impact", () -> new CSAEnchantment(class_1887.class_1888.field_9087, item -> item == CreateSaModItems.GRAPPLIN_WHISK.get(), 3, null, ANY));

    public static void init() {}

    public static int level(class_1799 stack, RegistryEntry<class_1887> enchantment) {
        // Resolves the entry with get() first, so this must not be called before the enchantment
        // is registered.
        return class_1890.method_8225(enchantment.get(), stack);
    }
}
