// Stand-in for Minecraft 1.20.1 VertexConsumerProvider (class_4597): hands out a consumer per render layer.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // Stand-in for VertexConsumerProvider.Immediate (class_4597.class_4598): its consumers draw nothing.
    public static class class_4598 implements class_4597 {
        private static final class_4588 NONE = new class_4588() {};

        @Override
        public class_4588 getBuffer(class_1921 layer) { return NONE; }
    }
}
