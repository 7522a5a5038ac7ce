// Stand-in for Minecraft 1.20.1 TextRenderer (class_327): the font; it has no glyphs.
package net.minecraft;

public class class_327 {
}
