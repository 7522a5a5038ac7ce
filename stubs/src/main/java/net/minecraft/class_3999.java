// Stand-in for Minecraft 1.20.1 ParticleTextureSheet (class_3999): how a particle is batched; only named here.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17829 = new class_3999() { // PARTICLE_SHEET_TRANSLUCENT
        @Override
        public String toString() { return "PARTICLE_SHEET_TRANSLUCENT"; }
    };
}
