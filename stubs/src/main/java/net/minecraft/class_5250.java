// Stand-in for Minecraft 1.20.1 MutableText (class_5250): text that appends and keeps its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final StringBuilder text;
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String text) {
        this.text = new StringBuilder(text);
    }

    @Override public String getString() { return text.toString(); }

    /**
     * Only the other text's string is appended and its formatting is lost, unlike the game, which
     * adds it as a styled sibling.
     */
    public class_5250 method_10852(class_2561 other) { text.append(other.getString()); return this; } // append

    public class_5250 method_27693(String other) { text.append(other); return this; } // append

    public class_5250 method_27692(class_124 format) { formatting.add(format); return this; } // formatted

    @Override public String toString() { return getString(); }

    // As the game's, texts are equal when their content and formatting are.
    @Override public boolean equals(Object o) { return o instanceof class_5250 t && getString().equals(t.getString()) && formatting.equals(t.formatting); }

    @Override public int hashCode() { return getString().hashCode(); }
}
