// Stand-in for Minecraft 1.20.1 Text (class_2561): a literal string or a translation key, kept as written.
package net.minecraft;

public interface class_2561 {
    String getString();

    default class_5250 method_27661() { return new class_5250(getString()); } // copy

    static class_5250 method_43470(String text) { return new class_5250(text); } // literal

    static class_5250 method_43471(String key) { return new class_5250(key); } // translatable

    /**
     * fallback is ignored here, so the text reads as the key. The game shows the fallback when the
     * key has no translation.
     */
    static class_5250 method_48321(String key, String fallback) { return new class_5250(key); } // translatableWithFallback
}
