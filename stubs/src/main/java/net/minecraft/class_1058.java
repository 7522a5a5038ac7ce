// Stand-in for Minecraft 1.20.1 Sprite (class_1058): a texture in an atlas, known by its id; no pixels.
package net.minecraft;

public class class_1058 {
    private final class_2960 id; // the game keeps it in the sprite's contents

    public class_1058(class_2960 id) { this.id = id; }

    @Override
    public String toString() { return id.toString(); }
}
