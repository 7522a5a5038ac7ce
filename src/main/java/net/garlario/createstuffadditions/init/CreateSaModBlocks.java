package net.garlario.createstuffadditions.init;

import net.garlario.createstuffadditions.block.BrassCubeBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Blocks for the create_sa namespace. BRASS_CUBE only resolves after this register has run on the
 * mod event bus.
 */
public class CreateSaModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "create_sa");

    public static final RegistryObject<Block> BRASS_CUBE = REGISTRY.register("brass_cube", BrassCubeBlock::new);
}
