// Stand-in for Minecraft 1.20.1 ClientPlayNetworkHandler (class_634): the client's connection while in a
// world; the project only asks whether there is one. Fabric's networking carries the packets.
package net.minecraft;

public class class_634 {
}
