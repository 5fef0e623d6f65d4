// Stand-in for the loader API's FabricParticleTypes: makes a mod's particle types.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.core.particles.SimpleParticleType;

public final class FabricParticleTypes {
    public static SimpleParticleType simple() {
        return new SimpleParticleType();
    }

    private FabricParticleTypes() {
    }
}
