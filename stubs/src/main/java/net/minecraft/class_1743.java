// Stand-in for Minecraft 1.20.1 AxeItem (class_1743).
package net.minecraft;

/**
 * Using it on a block passes here; the game's axe strips logs and scrapes or unwaxes copper.
 */
public class class_1743 extends class_1766 {
    public class_1743(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, material, class_3481.field_33713, settings);
    }
}
