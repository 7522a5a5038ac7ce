// Stand-in for Minecraft 1.20.1 PiglinBrain (class_4838): whether an entity wears gold armour.
package net.minecraft;

public class class_4838 {
    public static boolean method_24719(class_1309 entity) { // wearsGoldArmor
        for (class_1799 stack : entity.method_5661())
            if (stack.method_7909() instanceof class_1738 armor && "gold".equals(armor.method_7686().method_7694())) return true;
        return false;
    }
}
