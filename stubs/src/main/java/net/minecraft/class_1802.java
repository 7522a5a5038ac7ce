// Stand-in for Minecraft 1.20.1 Items (class_1802): the vanilla items the mod names, each a plain
// item (a block item where a block has its id) registered under its id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = of("air"); // AIR
    public static final class_1792 field_17512 = of("oxeye_daisy"); // OXEYE_DAISY
    public static final class_1792 field_17519 = of("carved_pumpkin"); // CARVED_PUMPKIN
    public static final class_1792 field_19050 = of("pink_wool"); // PINK_WOOL
    public static final class_1792 field_20391 = of("stone"); // STONE
    public static final class_1792 field_22020 = of("netherite_ingot"); // NETHERITE_INGOT
    public static final class_1792 field_27022 = of("copper_ingot"); // COPPER_INGOT
    public static final class_1792 field_8118 = of("oak_planks"); // OAK_PLANKS
    public static final class_1792 field_8158 = of("seagrass"); // SEAGRASS
    public static final class_1792 field_8183 = of("blaze_rod"); // BLAZE_ROD
    public static final class_1792 field_8469 = of("glass_bottle"); // GLASS_BOTTLE
    public static final class_1792 field_8535 = of("sponge"); // SPONGE
    public static final class_1792 field_8543 = of("field_8543"); // (no readable name in the mappings)
    public static final class_1792 field_8550 = of("bucket", 16); // BUCKET
    public static final class_1792 field_8554 = of("wet_sponge"); // WET_SPONGE
    public static final class_1792 field_8574 = of("potion", 1); // POTION
    public static final class_1792 field_8620 = of("iron_ingot"); // IRON_INGOT
    public static final class_1792 field_8695 = of("gold_ingot"); // GOLD_INGOT
    public static final class_1792 field_8705 = of("water_bucket", 1, field_8550); // WATER_BUCKET
    public static final class_1792 field_8777 = of("slime_ball"); // SLIME_BALL
    public static final class_1792 field_8187 = of("lava_bucket", 1, field_8550); // LAVA_BUCKET
    public static final class_1792 field_8797 = of("coal_block"); // COAL_BLOCK
    public static final class_1792 field_8713 = of("coal"); // COAL
    public static final class_1792 field_8665 = of("charcoal"); // CHARCOAL
    public static final class_1792 field_17533 = of("dried_kelp_block"); // DRIED_KELP_BLOCK
    public static final class_1792 field_8583 = of("oak_log"); // OAK_LOG
    public static final class_1792 field_8600 = of("stick"); // STICK
    public static final class_1792 field_8598 = class_2378.method_10226(class_7923.field_41178, "enchanted_book", new class_1772(new class_1792.class_1793().method_7889(1))); // ENCHANTED_BOOK

    // The items of the vanilla smelting recipes the stand-in server loads (data/minecraft/recipes), and of
    // the host's andesite floor, found by id.
    static { of("netherrack"); of("nether_brick"); of("andesite"); }

    private static class_1792 of(String id) {
        return of(id, 64);
    }

    private static class_1792 of(String id, int maxCount) {
        return of(id, maxCount, null);
    }

    private static class_1792 of(String id, int maxCount, class_1792 remainder) {
        class_1792.class_1793 settings = new class_1792.class_1793().method_7889(maxCount).method_7896(remainder);
        class_2248 block = class_7923.field_41175.method_10223(new class_2960(id));
        // An item named like a block places that block, as the game's block items do.
        return class_2378.method_10226(class_7923.field_41178, id, block != class_2246.field_10124 || id.equals("air") ? new class_1747(block, settings) : new class_1792(settings));
    }
}
