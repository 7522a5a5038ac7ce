package net.garlario.createstuffadditions.init;

import net.garlario.createstuffadditions.enchantment.CSAEnchantment;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateSaModEnchantments {

    /**
     * Entries are built lazily, when the registry fires. The item predicates below also call get()
     * only when they are checked, so they never touch items during construction.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "create_sa");
    /**
     * Any item in the create_sa:jetpack tag qualifies, so which items count as jetpacks is set by
     * tag data, not by a fixed item.
     */
    private static final TagKey<Item> JETPACKS = ItemTags.create(new ResourceLocation("create_sa:jetpack"));

    /**
     * The full slot set, shared by every entry except CHUNK_EATER.
     */
    private static final EquipmentSlot[] ANY = EquipmentSlot.values();

    public static final RegistryObject<Enchantment> ABOVE_THE_CLOUDS = REGISTRY.register("above_the_clouds", () -> new CSAEnchantment(Enchantment.Rarity.VERY_RARE, "jetpack", item -> item.m_204114_().m_203656_(JETPACKS), 1, null, ANY));
    public static final RegistryObject<Enchantment> DIGGING = REGISTRY.register("digging", () -> new CSAEnchantment(Enchantment.Rarity.COMMON, "portable_drill", item -> item == CreateSaModItems.PORTABLE_DRILL.get(), 1, null, ANY));
    /**
     * The only entry that passes another enchantment (DIGGING) instead of null and is limited to a
     * single slot, the main hand.
     */
    public static final RegistryObject<Enchantment> CHUNK_EATER = REGISTRY.register("chunk_eater", () -> new CSAEnchantment(Enchantment.Rarity.RARE, "portable_drill_chunk", item -> item == CreateSaModItems.PORTABLE_DRILL.get(), 8, DIGGING, EquipmentSlot.MAINHAND));
    public static final RegistryObject<Enchantment> GRAVITY_GUN = REGISTRY.register("gravity_gun", () -> new CSAEnchantment(Enchantment.Rarity.COMMON, "block_picker", item -> item == CreateSaModItems.BLOCK_PICKER.get(), 1, null, ANY));
    public static final RegistryObject<Enchantment> HELLFIRE = REGISTRY.register("hellfire", () -> new CSAEnchantment(Enchantment.Rarity.COMMON, "flamethrower", item -> item == CreateSaModItems.FLAMETHROWER.get(), 1, null, ANY));
    public static final RegistryObject<Enchantment> IMPACT = REGISTRY.register("impact", () -> new CSAEnchantment(Enchantment.Rarity.COMMON, "grapplin_whisk", item -> item == CreateSaModItems.GRAPPLIN_WHISK.get(), 3, null, ANY));


    /**
     * Calls get() on each use, so it must not run before enchantment registration has completed.
     */
    public static int level(ItemStack stack, RegistryObject<Enchantment> enchantment) {
        return EnchantmentHelper.m_44843_(enchantment.get(), stack);
    }
}
