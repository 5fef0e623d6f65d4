// Stand-in for the game's SingleQuadParticle: a particle drawn as one textured square, with a size, colour, alpha and roll.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class SingleQuadParticle extends Particle {
    public final TextureAtlasSprite sprite;
    public float quadSize = 0.2F;
    public float rCol = 1.0F;
    public float gCol = 1.0F;
    public float bCol = 1.0F;
    public float alpha = 1.0F;
    public float roll;
    public float oRoll;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, TextureAtlasSprite sprite) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.sprite = sprite;
    }

    public SingleQuadParticle scale(float scale) {
        quadSize *= scale;
        return this;
    }

    /** The render pass the particle is drawn in. */
    protected abstract Layer getLayer();

    public enum Layer {
        TRANSLUCENT
    }
}
