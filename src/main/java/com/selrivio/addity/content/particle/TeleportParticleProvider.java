/*
 * A factory that the client particle engine calls with the registered sprite set. Each
 * createParticle builds one TeleportParticle with the given position and speed, and uses the
 * supplied RandomSource to pick its sprite at random from the set.
 */
package com.selrivio.addity.content.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

import org.jspecify.annotations.Nullable;

public class TeleportParticleProvider implements ParticleProvider<SimpleParticleType> {

    private final SpriteSet set;

    public TeleportParticleProvider(SpriteSet set) {
        this.set = set;
    }

    @Override
    public @Nullable Particle createParticle(SimpleParticleType particleOptions, ClientLevel clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, RandomSource randomSource) {
        return new TeleportParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, set.get(randomSource));
    }
}
