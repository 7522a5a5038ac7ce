// Stand-in for Minecraft 1.20.1 DamageTypeTags (class_8103): the damage type tags the mod names.
package net.minecraft;

public interface class_8103 {
    class_6862<class_8110> field_42246 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_fire")); // IS_FIRE
}
