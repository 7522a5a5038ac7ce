// Stand-in for Minecraft 1.20.1 ClientConnection (class_2535): there is no network; the host passes none.
package net.minecraft;

public class class_2535 {
}
