package net.garlario.createstuffadditions.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only cloud particle. It matches SteamCloudParticle except for the 1.3 factor on
 * f_107663_.
 */
@OnlyIn(Dist.CLIENT)
public class WaterCloudParticle extends TextureSheetParticle {
	/**
	 * Kept so each tick can pick a frame from the same set the particle was created with.
	 */
	private final SpriteSet spriteSet;

	public static WaterCloudParticleProvider provider(SpriteSet spriteSet) {
		return new WaterCloudParticleProvider(spriteSet);
	}

	/**
	 * Builds a new particle for every spawn, and all of them share the one SpriteSet passed in
	 * here.
	 */
	public static class WaterCloudParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;
		public WaterCloudParticleProvider(SpriteSet spriteSet) { this.spriteSet = spriteSet; }

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new WaterCloudParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected WaterCloudParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);

		this.spriteSet = spriteSet;

		this.m_107250_(0.5f, 0.5f);
		// Scales the value the superclass set by 30%. SteamCloudParticle uses 20% here.
		this.f_107663_ *= 1.3F;
		// 28 shifted by m_188503_(6) - 3. An input of 0 gives 25, and 5 gives 30. The max keeps
		// the result at 1 or more whatever that call returns.
		this.f_107225_ = Math.max(1, 20 + 8 + (this.f_107223_.m_188503_(6) - 3));

		this.f_107226_ = 0.1f; //GRAVITY
		this.f_107219_ = true; //collides with blocks

		// A factor of 1.0f passes the velocity through unchanged.
		this.f_107215_ = vx * 1.0f; //changes particle spread
		this.f_107216_ = vy * 1.0f;
		this.f_107217_ = vz * 1.0f;

		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!f_107220_){
            // With integer division, each frame holds for 10 values of f_107224_: 0-9 gives frame
            // 1, 70-79 gives 8, and 80 wraps back to 1.
            this.m_108337_(this.spriteSet.m_5819_(((this.f_107224_/10) % 8) + 1, 8));
        }
    }
}
