/*
 * Registers one creative tab whose title comes from a translation key and whose icon is the copper
 * magnet. Its entries callback lists the mod's items in a fixed order and adds the brass cube
 * through its block's item. It adds the curios jetpack only when BackSlot reports itself available
 * and ends with one enchanted book per mod enchantment. CreateSaModItems, CreateSaModBlocks and
 * CreateSaModEnchantments are read inside the icon supplier and the callback, not at registration,
 * so they only need to be ready when the tab builds its icon or contents.
 */
package net.garlario.createstuffadditions.init;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.garlario.createstuffadditions.compat.BackSlot;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class CreateSaModTabs {
    /**
     * The icon is given as a supplier, so the copper magnet stack is made only when the tab asks
     * for its icon. method_47324 turns the finished builder into the tab object that RegistryEntry
     * stores.
     */
    public static final RegistryEntry<class_1761> CREATE_STUFF_ADDITIONS_TAB = RegistryEntry.register(
            class_7923.field_44687,
            "create_stuff_additions_tab",
            () -> FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("item_group.create_sa.create_stuff_additions_tab"))
                    .method_47320(() -> new class_1799(CreateSaModItems.COPPER_MAGNET.get()))
                    .method_47317((parameters, tabData) -> {
                        // The callback ignores its first argument, so the list is the same in
                        // every display context. Items appear in exactly the order of these calls,
                        // which makes reordering lines the way to reorder the tab.
                        tabData.method_45421(CreateSaModItems.STEAM_ENGINE.get());
                        tabData.method_45421(CreateSaModItems.HEAT_ENGINE.get());
                        tabData.method_45421(CreateSaModItems.HYDRAULIC_ENGINE.get());
                        tabData.method_45421(CreateSaModItems.BRASS_JETPACK_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.ANDESITE_JETPACK_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.COPPER_JETPACK_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.BRASS_EXOSKELETON_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.ANDESITE_EXOSKELETON_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.COPPER_EXOSKELETON_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.SMALL_FILLING_TANK.get());
                        tabData.method_45421(CreateSaModItems.MEDIUM_FILLING_TANK.get());
                        tabData.method_45421(CreateSaModItems.LARGE_FILLING_TANK.get());
                        tabData.method_45421(CreateSaModItems.DRONE_CONTROLLER.get());
                        tabData.method_45421(CreateSaModItems.BLAZING_PICKAXE.get());
                        tabData.method_45421(CreateSaModItems.BLAZING_SHOVEL.get());
                        tabData.method_45421(CreateSaModItems.BLAZING_AXE.get());
                        tabData.method_45421(CreateSaModItems.BLAZING_CLEAVER.get());
                        tabData.method_45421(CreateSaModItems.BRASS_DRONE_ITEM.get());
                        tabData.method_45421(CreateSaModItems.COPPER_MAGNET.get());
                        tabData.method_45421(CreateSaModItems.BRASS_DRILL_HEAD.get());
                        tabData.method_45421(CreateSaModItems.FAN_COMPONENT.get());
                        tabData.method_45421(CreateSaModItems.VAULT_COMPONENT.get());
                        tabData.method_45421(CreateSaModItems.ROSE_QUARTZ_PICKAXE.get());
                        tabData.method_45421(CreateSaModItems.ROSE_QUARTZ_SHOVEL.get());
                        tabData.method_45421(CreateSaModItems.ROSE_QUARTZ_AXE.get());
                        tabData.method_45421(CreateSaModItems.ROSE_QUARTZ_SWORD.get());
                        tabData.method_45421(CreateSaModItems.ZINC_HANDLE.get());
                        tabData.method_45421(CreateSaModItems.BRASS_HELMET.get());
                        tabData.method_45421(CreateSaModItems.BRASS_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.BRASS_LEGGINGS.get());
                        tabData.method_45421(CreateSaModItems.BRASS_BOOTS.get());
                        tabData.method_45421(CreateSaModItems.BRASS_PICKAXE.get());
                        tabData.method_45421(CreateSaModItems.BRASS_AXE.get());
                        tabData.method_45421(CreateSaModItems.BRASS_SWORD.get());
                        tabData.method_45421(CreateSaModItems.BRASS_SHOVEL.get());
                        tabData.method_45421(CreateSaModItems.BRASS_HOE.get());
                        tabData.method_45421(CreateSaModItems.ZINC_HELMET.get());
                        tabData.method_45421(CreateSaModItems.ZINC_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.ZINC_LEGGINGS.get());
                        tabData.method_45421(CreateSaModItems.ZINC_BOOTS.get());
                        tabData.method_45421(CreateSaModItems.ZINC_PICKAXE.get());
                        tabData.method_45421(CreateSaModItems.ZINC_AXE.get());
                        tabData.method_45421(CreateSaModItems.ZINC_SWORD.get());
                        tabData.method_45421(CreateSaModItems.ZINC_SHOVEL.get());
                        tabData.method_45421(CreateSaModItems.ZINC_HOE.get());
                        tabData.method_45421(CreateSaModItems.COPPER_HELMET.get());
                        tabData.method_45421(CreateSaModItems.COPPER_CHESTPLATE.get());
                        tabData.method_45421(CreateSaModItems.COPPER_LEGGINGS.get());
                        tabData.method_45421(CreateSaModItems.COPPER_BOOTS.get());
                        tabData.method_45421(CreateSaModItems.COPPER_PICKAXE.get());
                        tabData.method_45421(CreateSaModItems.COPPER_AXE.get());
                        tabData.method_45421(CreateSaModItems.COPPER_SWORD.get());
                        tabData.method_45421(CreateSaModItems.COPPER_SHOVEL.get());
                        tabData.method_45421(CreateSaModItems.COPPER_HOE.get());
                        tabData.method_45421(CreateSaModItems.SMALL_FUELING_TANK.get());
                        tabData.method_45421(CreateSaModItems.MEDIUM_FUELING_TANK.get());
                        tabData.method_45421(CreateSaModItems.LARGE_FUELING_TANK.get());
                        tabData.method_45421(CreateSaModItems.FLAMETHROWER.get());
                        tabData.method_45421(CreateSaModItems.EXPERIENCE_PICKAXE.get());
                        tabData.method_45421(CreateSaModItems.EXPERIENCE_SHOVEL.get());
                        tabData.method_45421(CreateSaModItems.EXPERIENCE_AXE.get());
                        tabData.method_45421(CreateSaModItems.EXPERIENCE_SWORD.get());
                        tabData.method_45421(CreateSaModItems.HEAP_OF_EXPERIENCE.get());
                        tabData.method_45421(CreateSaModItems.SLIME_HELMET.get());
                        tabData.method_45421(CreateSaModItems.SLIME_BOOTS.get());
                        tabData.method_45421(CreateSaModItems.CREATIVE_FILLING_TANK.get());
                        tabData.method_45421(CreateSaModItems.PORTABLE_DRILL.get());
                        tabData.method_45421(CreateSaModItems.GRAPPLIN_WHISK.get());
                        tabData.method_45421(CreateSaModItems.BLOCK_PICKER.get());
                        // The brass cube is a block, so it is added through the item form of its
                        // block instead of a CreateSaModItems entry.
                        tabData.method_45421(CreateSaModBlocks.BRASS_CUBE.get().method_8389());
                        tabData.method_45421(CreateSaModItems.NETHERITE_JETPACK_CHESTPLATE.get());
                        // This is checked each time the entries are built, so the curios jetpack
                        // appears only while the back-slot compat reports itself available.
                        if (BackSlot.isAvailable()) {
                            tabData.method_45421(CreateSaModItems.CURIOS_JETPACK.get());
                        }
                        tabData.method_45421(CreateSaModItems.NETHERITE_EXOSKELETON_CHESTPLATE.get());
                        // The books come last, after the netherite exoskeleton, so they always
                        // close the tab's list.
                        acceptEnchantedBooks(tabData);
                    })
                    .method_47324()
    );

    /**
     * Has no body. Calling it initializes the class and so registers the tab.
     */
    public static void init() {}

    /**
     * Builds one enchanted book stack per listed enchantment at that enchantment's maximum level
     * and adds them in list order. For example, an enchantment whose maximum is 3 yields a book at
     * level 3.
     */
    private static void acceptEnchantedBooks(class_1761.class_7704 output) {
        // The list holds suppliers, not enchantments, so the registered enchantments are resolved
        // only when the tab is filled. Showing a new enchantment's book means adding its supplier
        // here.
        List<Supplier<class_1887>> enchantments = List.of(CreateSaModEnchantments.ABOVE_THE_CLOUDS, CreateSaModEnchantments.DIGGING, CreateSaModEnchantments.CHUNK_EATER, CreateSaModEnchantments.GRAVITY_GUN, CreateSaModEnchantments.HELLFIRE, CreateSaModEnchantments.IMPACT);

        for (Supplier<class_1887> supplier : enchantments) {
            class_1887 enchantment = supplier.get();

            // method_45420 takes a finished stack, unlike the item-taking method_45421 used above,
            // because the book must carry its stored enchantment.
            output.method_45420(class_1772.method_7808(
                    new class_1889(enchantment, enchantment.method_8183())
            ));
        }
    }
}
