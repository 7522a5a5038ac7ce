// Stand-in for Minecraft 1.20.1 BlockView (class_1922): block states, fluids and block entities by
// position, and the block raycast.
package net.minecraft;

public interface class_1922 extends class_5539 {
    class_2586 method_8321(class_2338 pos); // getBlockEntity
    class_2680 method_8320(class_2338 pos); // getBlockState
    class_3610 method_8316(class_2338 pos); // getFluidState

    /** Walks the blocks along the segment; the first block or fluid shape hit wins, else a miss at the end. */
    default class_3965 method_17742(class_3959 context) { // raycast
        class_243 start = context.method_17750(), end = context.method_17747();
        class_243 d = end.method_1020(start);
        if (start.equals(end)) return class_3965.method_17778(end, class_2350.method_10142(d.field_1352, d.field_1351, d.field_1350), class_2338.method_49638(end));
        double[] s = {start.field_1352, start.field_1351, start.field_1350}, dir = {d.field_1352, d.field_1351, d.field_1350};
        int[] cell = {class_3532.method_15357(s[0]), class_3532.method_15357(s[1]), class_3532.method_15357(s[2])};
        int[] step = new int[3];
        double[] tMax = new double[3], tDelta = new double[3];
        for (int i = 0; i < 3; i++) {
            step[i] = dir[i] > 0 ? 1 : dir[i] < 0 ? -1 : 0;
            tDelta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / dir[i]);
            tMax[i] = step[i] == 0 ? Double.MAX_VALUE : (step[i] > 0 ? cell[i] + 1 - s[i] : s[i] - cell[i]) * tDelta[i];
        }
        while (true) {
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            // The block hit comes from the outline shape alone here; the game also raycasts the
            // state's raycast shape and takes its side when that is nearer.
            class_3965 blockHit = context.method_17748(method_8320(pos), this, pos).method_1092(start, end, pos);
            class_3965 fluidHit = context.method_17749(method_8316(pos), this, pos).method_1092(start, end, pos);
            if (blockHit != null || fluidHit != null) {
                if (blockHit == null) return fluidHit;
                if (fluidHit == null) return blockHit;
                return start.method_1025(blockHit.method_17784()) <= start.method_1025(fluidHit.method_17784()) ? blockHit : fluidHit;
            }
            int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            if (tMax[a] > 1) break;
            cell[a] += step[a];
            tMax[a] += tDelta[a];
        }
        return class_3965.method_17778(end, class_2350.method_10142(-d.field_1352, -d.field_1351, -d.field_1350), class_2338.method_49638(end));
    }
}
