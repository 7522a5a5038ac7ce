// Stand-in for Minecraft 1.20.1 ExperienceOrbEntity (class_1303): an amount of experience that falls
// and despawns after 6000 ticks.
package net.minecraft;

public class class_1303 extends class_1297 {
    private int amount, orbAge;

    public class_1303(class_1299<? extends class_1303> type, class_1937 world) { super(type, world); }

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        this(class_1299.field_6044, world);
        method_5814(x, y, z);
        method_36456((float) (world.field_9229.method_43058() * 360));
        method_18800((world.field_9229.method_43058() * 0.2 - 0.1) * 2, world.field_9229.method_43058() * 0.2 * 2, (world.field_9229.method_43058() * 0.2 - 0.1) * 2);
        this.amount = amount;
    }

    public int method_5919() { return amount; } // getExperienceAmount

    /**
     * Unlike the game's orb, this tick never pulls toward players or merges with nearby orbs.
     */
    @Override public void method_5773() { // tick
        super.method_5773();
        method_18799(method_18798().method_1031(0, -0.03, 0));
        method_5784(class_1313.field_6308, method_18798());
        float f = method_24828() ? 0.6F * 0.98F : 0.98F;
        method_18799(method_18798().method_18805(f, 0.98, f));
        if (++orbAge >= 6000) method_31472();
    }
}
