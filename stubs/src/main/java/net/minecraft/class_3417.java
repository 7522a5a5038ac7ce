// Stand-in for Minecraft 1.20.1 SoundEvents (class_3417): the vanilla sounds the mod names.
package net.minecraft;

public class class_3417 {
    /**
     * These fields are not final and no sound is registered; the game's fields are final and each
     * sound goes into the sound event registry.
     */
    public static class_3414 field_14703 = class_3414.method_47908(new class_2960("block.beacon.deactivate")); // BLOCK_BEACON_DEACTIVATE
    public static class_3414 field_14761 = class_3414.method_47908(new class_2960("item.armor.equip_gold")); // ITEM_ARMOR_EQUIP_GOLD
    public static class_3414 field_14779 = class_3414.method_47908(new class_2960("item.bucket.fill")); // ITEM_BUCKET_FILL
    public static class_3414 field_14785 = class_3414.method_47908(new class_2960("block.anvil.land")); // BLOCK_ANVIL_LAND
    public static class_3414 field_14788 = class_3414.method_47908(new class_2960("block.slime_block.place")); // BLOCK_SLIME_BLOCK_PLACE
    public static class_3414 field_14791 = class_3414.method_47908(new class_2960("block.piston.extend")); // BLOCK_PISTON_EXTEND
    public static class_3414 field_14834 = class_3414.method_47908(new class_2960("item.bucket.empty")); // ITEM_BUCKET_EMPTY
    public static class_3414 field_14862 = class_3414.method_47908(new class_2960("item.armor.equip_iron")); // ITEM_ARMOR_EQUIP_IRON
    public static class_3414 field_14919 = class_3414.method_47908(new class_2960("entity.slime.squish")); // ENTITY_SLIME_SQUISH
    public static class_3414 field_14954 = class_3414.method_47908(new class_2960("block.piston.contract")); // BLOCK_PISTON_CONTRACT
    public static class_3414 field_14970 = class_3414.method_47908(new class_2960("entity.blaze.shoot")); // ENTITY_BLAZE_SHOOT
    public static class_3414 field_15010 = class_3414.method_47908(new class_2960("item.bucket.fill_lava")); // ITEM_BUCKET_FILL_LAVA
    public static class_3414 field_15102 = class_3414.method_47908(new class_2960("item.bucket.empty_lava")); // ITEM_BUCKET_EMPTY_LAVA
    public static class_3414 field_15167 = class_3414.method_47908(new class_2960("entity.item.pickup")); // ENTITY_ITEM_PICKUP
    public static class_3414 field_15222 = class_3414.method_47908(new class_2960("block.fire.extinguish")); // BLOCK_FIRE_EXTINGUISH
    public static class_3414 field_15239 = class_3414.method_47908(new class_2960("block.dispenser.dispense")); // BLOCK_DISPENSER_DISPENSE
    /**
     * Built directly, not taken from the registry as the game's reference is.
     */
    public static class_6880.class_6883<class_3414> field_18311 = new class_6880.class_6883<>(class_5321.method_29179(class_7923.field_41172.method_30517(), new class_2960("block.note_block.bit")), class_3414.method_47908(new class_2960("block.note_block.bit"))); // BLOCK_NOTE_BLOCK_BIT
    public static class_3414 field_19344 = class_3414.method_47908(new class_2960("block.beacon.activate")); // BLOCK_BEACON_ACTIVATE
    public static class_3414 field_21866 = class_3414.method_47908(new class_2960("item.armor.equip_netherite")); // ITEM_ARMOR_EQUIP_NETHERITE
    public static class_3414 field_26979 = class_3414.method_47908(new class_2960("block.amethyst_block.chime")); // BLOCK_AMETHYST_BLOCK_CHIME
}
