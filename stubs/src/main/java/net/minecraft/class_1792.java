// Stand-in for Minecraft 1.20.1 Item (class_1792): an item kind with its settings; the game's
// default behaviour for each hook the mod overrides or calls.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

public class class_1792 implements class_1935 {
    protected static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"); // ATTACK_DAMAGE_MODIFIER_ID
    protected static final UUID field_8001 = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"); // ATTACK_SPEED_MODIFIER_ID
    static final java.util.Map<class_2248, class_1792> field_8003 = new java.util.HashMap<>(); // BLOCK_ITEMS
    private final int maxCount;
    private final int maxDamage;
    private final class_1792 recipeRemainder;

    public class_1792(class_1792.class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.recipeRemainder = settings.recipeRemainder;
    }

    public static class_1792 method_7867(class_2248 block) { return field_8003.getOrDefault(block, class_1802.field_8162); } // fromBlock

    @Override public class_1792 method_8389() { return this; } // asItem

    public int method_7882() { return maxCount; } // getMaxCount

    public int method_7841() { return maxDamage; } // getMaxDamage

    public boolean method_7846() { return maxDamage > 0; } // isDamageable

    public class_1792 method_7858() { return recipeRemainder; } // getRecipeRemainder

    public class_2561 method_7864(class_1799 stack) { // getName: its translation key
        class_2960 id = class_7923.field_41178.method_10221(this);
        return class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832());
    }

    /**
     * With no food here, use always passes; the game's item starts eating when it is food and the
     * user may eat.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); } // use

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; } // useOnBlock

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { } // inventoryTick

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; } // postHit

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; } // postMine

    public float method_7865(class_1799 stack, class_2680 state) { return 1.0f; } // getMiningSpeedMultiplier

    public boolean method_7856(class_2680 state) { return false; } // isSuitableFor

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { } // appendTooltip

    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; } // getUseAction

    public boolean method_7886(class_1799 stack) { return stack.method_7942(); } // hasGlint

    public boolean method_7870(class_1799 stack) { return method_7882() == 1 && method_7846(); } // isEnchantable

    public int method_7837() { return 0; } // getEnchantability

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); } // getAttributeModifiers

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; } // onStackClicked

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursor) { return false; } // onClicked

    public boolean method_31567(class_1799 stack) { return stack.method_7986(); } // isItemBarVisible

    public int method_31569(class_1799 stack) { return Math.round(13.0f - stack.method_7919() * 13.0f / maxDamage); } // getItemBarStep

    /**
     * Fixed green here; the game's colour shifts from green to red as durability is used up.
     */
    public int method_31571(class_1799 stack) { return 0xFF00FF00; } // getItemBarColor

    @Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    /** Rarity and fireproofing are taken and dropped: no name is drawn and no item entity burns. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1792 recipeRemainder;

        public class_1792.class_1793 method_7889(int count) { maxCount = count; return this; } // maxCount

        public class_1792.class_1793 method_7895(int damage) { maxDamage = damage; maxCount = 1; return this; } // maxDamage

        public class_1792.class_1793 method_7898(int damage) { return maxDamage == 0 ? method_7895(damage) : this; } // maxDamageIfAbsent

        public class_1792.class_1793 method_7894(class_1814 rarity) { return this; } // rarity

        public class_1792.class_1793 method_24359() { return this; } // fireproof

        public class_1792.class_1793 method_7896(class_1792 remainder) { recipeRemainder = remainder; return this; } // recipeRemainder
    }
    public class_6880.class_6883<class_1792> method_40131() { return class_7923.field_41178.method_40290(class_5321.method_29179(class_7924.field_41197, class_7923.field_41178.method_10221(this))); } // getRegistryEntry
}
