// Stand-in for Minecraft 1.20.1 Direction (class_2350): the six unit directions, in the game's order.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0); // DOWN, UP, NORTH, SOUTH, WEST, EAST

    private final int x, y, z;

    class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10148() { return x; } // getOffsetX
    public int method_10164() { return y; } // getOffsetY
    public int method_10165() { return z; } // getOffsetZ
    public class_2350.class_2351 method_10166() { return x != 0 ? class_2350.class_2351.field_11048 : y != 0 ? class_2350.class_2351.field_11052 : class_2350.class_2351.field_11051; } // getAxis
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; } // getOpposite

    public static class_2350 method_10142(double x, double y, double z) { // getFacing
        class_2350 best = field_11043;
        double max = Double.MIN_VALUE;
        for (class_2350 d : values()) {
            double dot = x * d.x + y * d.y + z * d.z;
            if (dot > max) { max = dot; best = d; }
        }
        return best;
    }

    public enum class_2351 { // Axis
        field_11048, field_11052, field_11051; // X, Y, Z
    }
}
