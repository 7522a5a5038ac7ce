// Stand-in for Minecraft 1.20.1 ParticleManager (class_702): makes each particle with its type's factory
// (here those Fabric's registry holds; the game's own types have none), keeps and ticks them; draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_702 {
    /**
     * The game caps each sheet's queue at 16384 particles and drops the oldest; this list has no
     * limit.
     */
    public final List<class_703> particles = new ArrayList<>(); // the game keeps them by sheet (field_3830)

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_703 method_3056(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) { // addParticle
        class_707 factory = ParticleFactoryRegistry.getInstance().factories.get(parameters.method_10295());
        class_703 particle = factory == null ? null : factory.method_3090(parameters, class_310.method_1551().field_1687, x, y, z, vx, vy, vz);
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void method_3057() { // tick
        for (class_703 particle : new ArrayList<>(particles)) particle.method_3070();
        particles.removeIf(particle -> !particle.method_3086());
    }
}
