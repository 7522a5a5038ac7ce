// Stand-in for Create's AllItems: the Create items the mod uses.
package com.simibubi.create;

import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class AllItems {
    public static final ItemEntry<class_1792> POLISHED_ROSE_QUARTZ =
            new ItemEntry<>(new class_2960("create", "polished_rose_quartz"), () -> new class_1792(new class_1792.class_1793()));
}
