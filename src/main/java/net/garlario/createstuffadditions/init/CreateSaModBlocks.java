package net.garlario.createstuffadditions.init;

import net.garlario.createstuffadditions.block.BrassCubeBlock;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_2248;
import net.minecraft.class_7923;

/**
 * Blocks for the create_sa namespace. BRASS_CUBE is registered when init() loads this class.
 */
public class CreateSaModBlocks {
    public static final RegistryEntry<class_2248> BRASS_CUBE = RegistryEntry.register(class_7923.field_41175, "brass_cube", BrassCubeBlock::new);

    public static void init() {}
}
