/*
 * On the client, hooks the two particle types from CreateSaModParticleTypes to the provider
 * factories of WaterCloudParticle and SteamCloudParticle, which make the particles when those
 * types are spawned. It reads the types through get(), so they must be registered first.
 */
package net.garlario.createstuffadditions.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.garlario.createstuffadditions.client.particle.SteamCloudParticle;
import net.garlario.createstuffadditions.client.particle.WaterCloudParticle;

@Environment(EnvType.CLIENT)
public class CreateSaModParticles {
	public static void register() {
		ParticleFactoryRegistry.getInstance().register(CreateSaModParticleTypes.WATER_CLOUD.get(), WaterCloudParticle::provider);
		ParticleFactoryRegistry.getInstance().register(CreateSaModParticleTypes.STEAM_CLOUD.get(), SteamCloudParticle::provider);
	}
}
