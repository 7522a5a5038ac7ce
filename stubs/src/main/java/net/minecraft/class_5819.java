// Stand-in for Minecraft 1.20.1 Random (class_5819): java.util.Random behind the game's interface.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() { // create
        // The game's create gives a CheckedRandom that throws when two threads use it;
        // java.util.Random does not.
        java.util.Random r = new java.util.Random();
        return new class_5819() {
            public int method_43048(int bound) { return r.nextInt(bound); }
            public float method_43057() { return r.nextFloat(); }
            public double method_43058() { return r.nextDouble(); }
            public double method_43059() { return r.nextGaussian(); }
        };
    }

    int method_43048(int bound); // nextInt
    float method_43057(); // nextFloat
    double method_43058(); // nextDouble
    double method_43059(); // nextGaussian
}
