// Stand-in for Minecraft 1.20.1 BufferBuilderStorage (class_4599): the client's shared vertex providers.
package net.minecraft;

public class class_4599 {
    private final class_4597.class_4598 field_20958 = new class_4597.class_4598(); // entityVertexConsumers

    public class_4597.class_4598 method_23000() { return field_20958; } // getEntityVertexConsumers
}
