/*
 * Defines a block that forwards both of its placement hooks, the one for world updates and the one
 * for a placing entity, to BrassCubeBehaviour.onBlockPlaced. It also gives fixed answers to three
 * state queries.
 */
package net.garlario.createstuffadditions.block;

import net.garlario.createstuffadditions.logic.drone.BrassCubeBehaviour;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class BrassCubeBlock extends class_2248 {

    public BrassCubeBlock() {
        // The method_26236 predicate answers false for every state, reader and position.
        super(class_4970.class_2251.method_9637()
                .method_9626(class_2498.field_11533)
                .method_9629(1, 10)
                .method_29292()
                .method_26236((bs, br, bp) -> false)
                .method_22488()
        );
    }

    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        return true;
    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 0;
    }

    /**
     * Returns the shape from class_259.method_1073 for every state and context, so this block's
     * shape never varies.
     */
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
        super.method_9615(blockstate, world, pos, oldState, moving);
        // The hook runs after super in both placement paths, so whatever the parent method does
        // always precedes it.
        BrassCubeBehaviour.onBlockPlaced(world, pos);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 blockstate, class_1309 entity, class_1799 itemstack) {
        super.method_9567(world, pos, blockstate, entity, itemstack);
        BrassCubeBehaviour.onBlockPlaced(world, pos);
    }
}
