// Stand-in for Minecraft 1.20.1 MiningToolItem (class_1766): fast on the blocks of its tag, worn by use.
package net.minecraft;

public class class_1766 extends class_1831 {
    private final class_6862<class_2248> effectiveBlocks;
    protected final float field_7940; // miningSpeed

    /**
     * Attack damage and speed are dropped, so this tool gives no attack modifiers; the game's
     * gives both in the main hand.
     */
    public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(material, settings);
        this.effectiveBlocks = effectiveBlocks;
        this.field_7940 = material.method_8027();
    }

    @Override public float method_7865(class_1799 stack, class_2680 state) { return state.method_26164(effectiveBlocks) ? field_7940 : 1.0f; }

    @Override public boolean method_7856(class_2680 state) { return state.method_26164(effectiveBlocks); }

    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(2, attacker, e -> { });
        return true;
    }

    @Override public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!world.method_8608() && state.method_26214(world, pos) != 0.0f) stack.method_7956(1, miner, e -> { });
        return true;
    }
}
