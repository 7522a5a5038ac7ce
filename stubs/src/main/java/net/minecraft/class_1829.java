// Stand-in for Minecraft 1.20.1 SwordItem (class_1829).
package net.minecraft;

public class class_1829 extends class_1831 {
    /**
     * attackDamage and attackSpeed are ignored here; the game's sword builds its attack modifiers
     * from them.
     */
    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> { });
        return true;
    }
}
