// Stand-in for Minecraft 1.20.1 VoxelShape (class_265): one box in block-local units, or none (empty).
package net.minecraft;

/**
 * Holds at most one box; the game's shapes can join many boxes, and its raycast then finds the
 * nearest.
 */
public abstract class class_265 {
    private final class_238 box;

    protected class_265(class_238 box) { this.box = box; }

    public boolean method_1110() { return box == null; } // isEmpty
    public class_238 method_1107() { if (box == null) throw new UnsupportedOperationException("No bounds for empty shape."); return box; } // getBoundingBox

    public class_3965 method_1092(class_243 start, class_243 end, class_2338 pos) { // raycast
        if (box == null) return null;
        class_238 b = box.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
        class_243 d = end.method_1020(start);
        if (d.method_1027() < 1.0E-7) return null;
        if (b.method_1008(start.field_1352, start.field_1351, start.field_1350))
            return new class_3965(start, class_2350.method_10142(d.field_1352, d.field_1351, d.field_1350).method_10153(), pos, true);
        class_243 hit = b.method_992(start, end).orElse(null);
        if (hit == null) return null;
        double e = 1.0E-7;
        class_2350 side = Math.abs(hit.field_1352 - b.field_1323) < e ? class_2350.field_11039 : Math.abs(hit.field_1352 - b.field_1320) < e ? class_2350.field_11034
                : Math.abs(hit.field_1351 - b.field_1322) < e ? class_2350.field_11033 : Math.abs(hit.field_1351 - b.field_1325) < e ? class_2350.field_11036
                : Math.abs(hit.field_1350 - b.field_1321) < e ? class_2350.field_11043 : class_2350.field_11035;
        return new class_3965(hit, side, pos, false);
    }
}
