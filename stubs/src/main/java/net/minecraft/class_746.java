// Stand-in for Minecraft 1.20.1 ClientPlayerEntity (class_746): the client's own player. The host makes it
// when the player joins: new class_746(client, world, networkHandler, name).
package net.minecraft;

public class class_746 extends class_742 {
    protected final class_310 field_3937; // client
    public final class_634 field_3944; // networkHandler

    public class_746(class_310 client, class_638 world, class_634 networkHandler, String name) {
        super(world, name);
        field_3937 = client;
        field_3944 = networkHandler;
    }

    // The game also tells the server with a close-screen packet; vanilla packets are not carried here.
    @Override
    public void method_7346() { // closeHandledScreen
        super.method_7346();
        field_3937.method_1507(null);
    }

    public void method_3137() { method_7346(); } // closeScreen (when the server closes the menu)
}
