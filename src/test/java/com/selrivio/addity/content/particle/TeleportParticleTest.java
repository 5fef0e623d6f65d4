/*
 * Adds one teleport particle to a client level at 1, 2, 3 with speed 0.25, 0.15, 0, then ticks the
 * level to follow the particle's fields from birth to removal. It checks the sprite and a lifetime
 * between 20 and 100, then after one tick the move, the slow-down, the colour shift and the fade,
 * and last that the level drops the particle once its lifetime has run out.
 */
package com.selrivio.addity.content.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selrivio.addity.registry.ModParticleRegistry;

import java.nio.file.Path;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The teleport particle, made on the client by the provider the client entrypoint registered. */
class TeleportParticleTest {
    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    @Test
    void movesSlowsShiftsColourFadesAndEnds() {
        ClientLevel level = new ClientLevel(Level.OVERWORLD);
        level.addParticle(ModParticleRegistry.TELEPORT_PARTICLE, 1, 2, 3, 0.25, 0.15, 0);
        // The level keeps its live particles in order; the one just added is first.
        TeleportParticle particle = (TeleportParticle) level.liveParticles.getFirst();
        assertEquals(Identifier.fromNamespaceAndPath("addity", "teleport_particle"), particle.sprite.name());
        // The lifetime is random; both bounds are allowed.
        assertTrue(particle.lifetime >= 20 && particle.lifetime <= 100);

        level.tickParticles();
        // One tick moves x by the old speed, 1 + 0.25, then scales the speed by 0.8, giving 0.2.
        assertEquals(1.25, particle.x, 1e-9);
        assertEquals(0.2, particle.xd, 1e-6);
        // Once slowed below 0.15 upwards, red falls to its finish at once and green climbs 1/lifetime of its gap.
        assertEquals(46 / 255.0F, particle.rCol, 1e-6);
        // With a lifetime of 65, for example, green goes from 41 to 41 + 195 / 65 = 44 out of 255.
        assertEquals((41 + (236 - 41) / (float) particle.lifetime) / 255.0F, particle.gCol, 1e-6);
        // Alpha starts at 1 and drops by 1/lifetime per tick.
        assertEquals(1 - 1.0F / particle.lifetime, particle.alpha, 1e-6);

        int ticks = 1;
        // ticks counts every tickParticles call, the first one above included; the particle is
        // gone after call lifetime + 1.
        for (; !level.liveParticles.isEmpty(); ticks++) level.tickParticles();
        assertEquals(particle.lifetime + 1, ticks);
    }
}
