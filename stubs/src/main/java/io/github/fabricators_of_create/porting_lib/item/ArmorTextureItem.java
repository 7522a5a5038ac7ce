// Stand-in for Porting Lib ArmorTextureItem: armour that names its own worn texture.
package io.github.fabricators_of_create.porting_lib.item;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;

public interface ArmorTextureItem {
    /** The texture id as a string, or null for the material's. */
    String getArmorTexture(class_1799 stack, class_1297 entity, class_1304 slot, String type);
}
