// Stand-in for Minecraft 1.20.1 ServerPlayNetworkHandler (class_3244): the player's side of the
// connection; packets travel through Fabric API's networking stand-in.
package net.minecraft;

public class class_3244 implements class_5629 {
    public class_3222 field_14140; // player

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    @Override public class_3222 method_32311() { return field_14140; } // getPlayer
}
