// Stand-in for Minecraft 1.20.1 Ownable (class_8046).
package net.minecraft;

public class class_8046 {
    public class_1297 method_24921() { return null; } // getOwner
}
