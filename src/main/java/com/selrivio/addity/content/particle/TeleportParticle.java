/*
 * A client particle that drifts outward and slows down, while its colour moves from a start RGB
 * toward a finish RGB and its alpha falls linearly to zero. Its lifetime is 20 / (r * 0.8 + 0.2)
 * ticks for a random r in [0, 1): r = 0 gives 100 ticks, and r near 1 gives about 20. tick moves
 * the particle, damps its speed, shifts its colour while its upward speed is below 0.15, and then
 * resets alpha from its age.
 */
package com.selrivio.addity.content.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class TeleportParticle extends SingleQuadParticle {

    private final float startColorRed;
    private final float startColorGreen;
    private final float startColorBlue;
    private final float finishColorRed;
    private final float finishColorGreen;
    private final float finishColorBlue;

    public TeleportParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, TextureAtlasSprite sprite) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprite);
        this.friction = 0.8F;
        this.quadSize *= 0.85F;
        this.lifetime = (int)(20.0 / (this.random.nextFloat() * 0.8 + 0.2));
        this.scale(0.45F);

        this.startColorRed = 190.0f;
        this.startColorGreen = 41.0f;
        this.startColorBlue = 236.0f;
        this.finishColorRed = 46.0f;
        this.finishColorGreen = 236.0f;
        this.finishColorBlue = 190.0f;
        // The colour fields hold 0–255 channel values, and the particle's own colour fields take
        // them scaled to 0–1.
        this.rCol = startColorRed / 255.0F;
        this.gCol = startColorGreen / 255.0F;
        this.bCol = startColorBlue / 255.0F;
    }

    @Override
    protected int getLightCoords(float partialTick) {
        return 15728880;
    }

    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.oRoll = this.roll;
        // The post-increment compares age before raising it, so the particle is removed on the
        // tick after age reaches lifetime.
        if (this.age++ >= this.lifetime) {
            this.remove();
        } else {
            this.yd += 0.07 * this.gravity;
            this.move(this.xd, this.yd * 1.1, this.zd);
            if (this.speedUpWhenYMotionIsBlocked && this.y == this.yo) {
                this.xd *= 1.75;
                this.zd *= 1.75;
            }

            this.xd *= this.friction;
            // Vertical damping is 0.8 * 1.15 = 0.92 a tick, so upward speed fades more slowly than
            // the 0.8 horizontal damping.
            this.yd *= this.friction * 1.15;
            this.zd *= this.friction;
            if (this.onGround) {
                this.xd *= 0.7F;
                this.zd *= 0.7F;
            }

            this.roll += 0.05F;
        }

        if (this.yd < 0.15) {
            // The step is 1 / lifetime of the remaining gap on each tick; with a lifetime of 40,
            // each qualifying tick closes 2.5% of it.
            this.rCol = this.gradientOverLifetime((1.0F / this.lifetime), this.rCol, finishColorRed/255.0F);
            this.gCol = this.gradientOverLifetime((1.0F / this.lifetime), this.gCol, finishColorGreen/255.0F);
            this.bCol = this.gradientOverLifetime((1.0F / this.lifetime), this.bCol, finishColorBlue/255.0F);
        }
        this.fadeOut();
    }

    private void fadeOut() {
        // Alpha is 1 - age / lifetime; for example, lifetime 40 and age 10 give 0.75.
        this.alpha = -(1.0F / this.lifetime) * this.age + 1.0F;
    }

    /**
     * This only ever raises a channel. If the channel is below its target it moves a step fraction
     * of the gap; otherwise it snaps to the target. Red starts at 190 above its target of 46, so
     * it drops to 46 on the first qualifying tick. Green rises from 41 toward 236 a little each
     * tick.
     */
    private float gradientOverLifetime(float step, float startColor, float finalColor) {
        if (startColor < finalColor) {
            return startColor + step * (finalColor - startColor);
        } else {
            return finalColor;
        }
    }

    @Override
    protected Layer getLayer() {
        return Layer.TRANSLUCENT;
    }
}
