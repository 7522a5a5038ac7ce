/*
 * Builds the hold-shift tooltip block. It always adds a hint line, then the optional always block,
 * and only when shift is true adds a blank line and the wrapped description. A used key adds a
 * second blank line, a header and indented usage lines. The four-argument overload uses
 * "item_desc.used" as the header key.
 */
package net.garlario.createstuffadditions.item;

import java.util.List;
import java.util.function.Consumer;

import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

/**
 * The standard holdshift/desc tooltip block. Items with an
 * additional always-visible block (e.g. a capacity line) pass a
 * {@code always} consumer that runs below the hint line.
 */
public final class ShiftTooltip
{
	private ShiftTooltip() {}

	public static void append(List<class_2561> list, @Nullable Consumer<List<class_2561>> always,
		String descKey, @Nullable String usedKey)
	{
		append(list, always, descKey, "item_desc.used", usedKey);
	}

	public static void append(List<class_2561> list, @Nullable Consumer<List<class_2561>> always,
		String descKey, String usedHeaderKey, @Nullable String usedKey)
	{
		boolean shift = class_437.method_25442();

		class_2561 hint = class_2561.method_43471("item_desc.holdshift");
		// The hint is rebuilt as a literal from its string so the gray §7 codes become white §f
		// while shift is held; otherwise the original hint is added unchanged.
		list.add(shift ? class_2561.method_43470(hint.getString().replace("§7", "§f")) : hint);

		// The always block runs before the shift check, so it shows below the hint whether or not
		// shift is down.
		if (always != null)
			always.accept(list);
		if (!shift)
			return;

		list.add(class_2561.method_43470(" "));
		list.addAll(wrap(descKey, 0));
		if (usedKey != null)
		{
			list.add(class_2561.method_43470(" "));
			list.add(class_2561.method_43471(usedHeaderKey));
			// Usage lines get indent 1 and the description indent 0; TooltipLines decides what
			// each indent means.
			list.addAll(wrap(usedKey, 1));
		}
	}

	public static List<class_2561> wrap(String key, int indent)
	{
		return TooltipLines.wrap(class_2561.method_43471(key).getString(), indent);
	}
}
