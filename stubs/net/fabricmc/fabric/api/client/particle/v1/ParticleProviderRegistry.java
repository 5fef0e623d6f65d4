// Stand-in for the loader API's ParticleProviderRegistry: the client's particle providers, by particle type.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ParticleProviderRegistry {
    private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public static ParticleProviderRegistry getInstance() {
        return INSTANCE;
    }

    /** Makes the type's provider from a sprite set of its own, named by the type's id, as the client does when it loads the particles. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
        providers.put(type, factory.create(new SpriteSet(List.of(new TextureAtlasSprite(BuiltInRegistries.PARTICLE_TYPE.getKey(type))))));
    }

    /** The provider registered for the options' type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> ParticleProvider<T> getProvider(T options) {
        return (ParticleProvider<T>) providers.get(options.getType());
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
