// Stand-in for Minecraft 1.20.1 HoeItem (class_1794).
package net.minecraft;

/**
 * Using it on a block passes here; the game's hoe tills dirt and grass.
 */
public class class_1794 extends class_1766 {
    public class_1794(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, material, class_3481.field_33714, settings);
    }
}
