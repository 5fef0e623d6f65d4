// Stand-in for the game's ClientLevel: the level as the client sees it, where particles are made and ticked.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** The live particles, in the order they were made. */
    public final List<Particle> liveParticles = new ArrayList<>();

    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }

    /** The provider registered for the particle's type makes it. */
    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Particle made = ParticleProviderRegistry.getInstance().getProvider(particle).createParticle(particle, this, x, y, z, xSpeed, ySpeed, zSpeed, random);
        if (made != null) liveParticles.add(made);
    }

    /** One client tick of the particles; those that removed themselves are dropped. */
    public void tickParticles() {
        liveParticles.forEach(Particle::tick);
        liveParticles.removeIf(particle -> !particle.isAlive());
    }
}
