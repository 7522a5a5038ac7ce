/*
 * Splits text at single spaces and packs words greedily into lines of at most LINE_LENGTH visible
 * characters, where the PINK, PURPLE and GRAY codes count for nothing. Every line gets the prefix
 * chosen by style: 0 gives PURPLE, 1 gives a space then PURPLE, and anything else gives none. A
 * word longer than 38 flushes the current line and goes unbroken onto a line of its own.
 */
package net.garlario.createstuffadditions.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class TooltipLines {
    private static final int LINE_LENGTH = 38;

    private TooltipLines() {
    }

    public static List<class_2561> wrap(String text, int style) {
        String prefix = switch (style) {
            case 0 -> PURPLE;
            case 1 -> " " + PURPLE;
            default -> "";
        };

        List<class_2561> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();

        for (String word : text.split(" ")) {
            // The joining space counts only when the line already has text: a 30-character line
            // plus an 8-character word needs 30 + 8 + 1 = 39 > 38, so the line is emitted and the
            // word starts the next one.
            int wordLength = visibleLength(word);
            if (wordLength > LINE_LENGTH) {
                if (!line.isEmpty()) {
                    lines.add(class_2561.method_43470(prefix + line.toString().trim()));
                    line.setLength(0);
                }
                lines.add(class_2561.method_43470(prefix + word));
            } else if (visibleLength(line.toString().trim()) + wordLength + (line.isEmpty() ? 0 : 1) <= LINE_LENGTH) {
                if (!line.isEmpty()) {
                    line.append(' ');
                }
                line.append(word);
            } else {
                lines.add(class_2561.method_43470(prefix + line.toString().trim()));
                line.setLength(0);
                line.append(word);
            }
        }

        // Empty text returns an empty list, because the single empty word leaves line empty.
        if (!line.isEmpty()) {
            lines.add(class_2561.method_43470(prefix + line.toString().trim()));
        }
        return lines;
    }

    private static int visibleLength(String s) {
        return s.replace(PINK, "").replace(PURPLE, "").replace(GRAY, "").length();
    }

    private static final String PINK = "§d";
    private static final String PURPLE = "§5";
    private static final String GRAY = "§7";
}
