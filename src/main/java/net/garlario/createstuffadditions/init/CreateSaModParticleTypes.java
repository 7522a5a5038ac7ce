/*
 * Registers two simple particle types, water cloud and steam cloud, that carry no extra
 * parameters. The false argument is Fabric's alwaysSpawn flag, so these particles follow the
 * client's particle setting instead of always spawning.
 */
package net.garlario.createstuffadditions.init;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public class CreateSaModParticleTypes {
	public static final RegistryEntry<class_2400> WATER_CLOUD = RegistryEntry.register(class_7923.field_41180, "water_cloud", () -> FabricParticleTypes.simple(false));
	public static final RegistryEntry<class_2400> STEAM_CLOUD = RegistryEntry.register(class_7923.field_41180, "steam_cloud", () -> FabricParticleTypes.simple(false));
    public static void init() {}
}
