// Stand-in for the game's ParticleOptions: what is needed to make a particle of a type.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
