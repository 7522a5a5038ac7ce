// Stand-in for Minecraft 1.20.1 AbstractClientPlayerEntity (class_742): a player as the client sees it,
// placed at the world's spawn. (The game's GameProfile is reduced to the name, as for PlayerEntity.)
package net.minecraft;

public abstract class class_742 extends class_1657 {
    public class_742(class_638 world, String name) { super(world, world.method_43126(), world.method_43127(), name); }
}
