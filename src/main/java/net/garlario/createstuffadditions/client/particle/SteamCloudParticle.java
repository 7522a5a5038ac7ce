package net.garlario.createstuffadditions.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Client-only cloud particle. It matches WaterCloudParticle except for the 1.2 factor on
 * field_17867.
 */
@Environment(EnvType.CLIENT)
public class SteamCloudParticle extends class_4003 {
	/**
	 * Kept so each tick can pick a frame from the same set the particle was created with.
	 */
	private final class_4002 spriteSet;

	public static SteamCloudParticleProvider provider(class_4002 spriteSet) {
		return new SteamCloudParticleProvider(spriteSet);
	}

	/**
	 * Builds a new particle for every spawn, and all of them share the one SpriteSet passed in
	 * here.
	 */
	public static class SteamCloudParticleProvider implements class_707<class_2400> {
		private final class_4002 spriteSet;
		public SteamCloudParticleProvider(class_4002 spriteSet) { this.spriteSet = spriteSet; }

		@Override
		public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SteamCloudParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected SteamCloudParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
		super(world, x, y, z);

		this.spriteSet = spriteSet;

		this.method_3080(0.5f, 0.5f);
		// Scales the value the superclass set by 20%. WaterCloudParticle uses 30% here.
		this.field_17867 *= 1.2F;
		// 28 shifted by method_43048(6) - 3. An input of 0 gives 25, and 5 gives 30. The max keeps
		// the result at 1 or more whatever that call returns.
		this.field_3847 = Math.max(1, 20 + 8 + (this.field_3840.method_43048(6) - 3));

		this.field_3844 = 0.1f; //GRAVITY
		this.field_3862 = true; //collides with blocks

		// A factor of 1.0f passes the velocity through unchanged.
		this.field_3852 = vx * 1.0f; //changes particle spread
		this.field_3869 = vy * 1.0f;
		this.field_3850 = vz * 1.0f;

		this.method_18140(spriteSet);
	}

	@Override
	public class_3999 method_18122() { return class_3999.field_17829; }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!field_3843){
            // With integer division, each frame holds for 10 values of field_3866: 0-9 gives frame
            // 1, 70-79 gives 8, and 80 wraps back to 1.
            this.method_18141(this.spriteSet.method_18138(((this.field_3866/10) % 8) + 1, 8));
        }
    }
}
