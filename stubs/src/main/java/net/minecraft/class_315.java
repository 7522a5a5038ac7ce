// Stand-in for Minecraft 1.20.1 GameOptions (class_315): the key bindings the project reads.
package net.minecraft;

public class class_315 {
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement"); // jumpKey
}
