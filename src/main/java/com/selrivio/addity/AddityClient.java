/*
 * Client-only setup: binds the mod's teleport particle type to TeleportParticleProvider, so
 * particles of that type spawned on the client get a renderer.
 */
package com.selrivio.addity;

import com.selrivio.addity.content.particle.TeleportParticleProvider;
import com.selrivio.addity.registry.ModParticleRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;

/**
 * Client-only setup: the particle renderer.
 */
public class AddityClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleProviderRegistry.getInstance().register(ModParticleRegistry.TELEPORT_PARTICLE, TeleportParticleProvider::new);
    }
}
