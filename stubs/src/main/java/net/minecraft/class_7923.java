// Stand-in for Minecraft 1.20.1 Registries (class_7923): the static registries, empty until filled.
package net.minecraft;

/**
 * Unlike the game, which registers every vanilla block, item, fluid, sound and other entry at
 * bootstrap, this stub pre-registers nothing.
 */
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2370<>(class_5321.method_29180(new class_2960("sound_event"))); // SOUND_EVENT
    public static final class_7922<class_3611> field_41173 = new class_2348<>("empty", class_7924.field_41270); // FLUID
    public static final class_2378<class_1291> field_41174 = new class_2370<>(class_5321.method_29180(new class_2960("mob_effect"))); // STATUS_EFFECT
    public static final class_7922<class_2248> field_41175 = new class_2348<>("air", class_7924.field_41254); // BLOCK
    public static final class_2378<class_1887> field_41176 = new class_2370<>(class_5321.method_29180(new class_2960("enchantment"))); // ENCHANTMENT
    public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("pig", class_5321.method_29180(new class_2960("entity_type"))); // ENTITY_TYPE
    public static final class_7922<class_1792> field_41178 = new class_2348<>("air", class_7924.field_41197); // ITEM
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>(class_5321.method_29180(new class_2960("particle_type"))); // PARTICLE_TYPE
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(class_5321.method_29180(new class_2960("menu"))); // SCREEN_HANDLER
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_5321.method_29180(new class_2960("creative_mode_tab"))); // ITEM_GROUP
}
