// Stand-in for Minecraft 1.20.1 BlockTags (class_3481): the block tags the mod names.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_23119 = of("soul_fire_base_blocks"); // SOUL_FIRE_BASE_BLOCKS
    public static final class_6862<class_2248> field_33713 = of("mineable/axe"); // AXE_MINEABLE
    public static final class_6862<class_2248> field_33714 = of("mineable/hoe"); // HOE_MINEABLE
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe"); // PICKAXE_MINEABLE
    public static final class_6862<class_2248> field_33716 = of("mineable/shovel"); // SHOVEL_MINEABLE

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_7924.field_41254, new class_2960(id));
    }
    public static final class_6862<class_2248> field_33717 = of("needs_diamond_tool"); // NEEDS_DIAMOND_TOOL
}
