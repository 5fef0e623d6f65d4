/*
 * Creates the teleport particle type when the class loads and registers it under
 * addity:teleport_particle when init is called; it must be registered before it is spawned.
 */
package com.selrivio.addity.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ModParticleRegistry {
    public static final SimpleParticleType TELEPORT_PARTICLE = FabricParticleTypes.simple();

    public static void init() {
        Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath("addity", "teleport_particle"), TELEPORT_PARTICLE);
    }
}
