// Stand-in for the game's Particle: a short-lived point on the client with a position, speed and age.
// Its fields are public (protected in the game) so that a test can read the particle's state.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    public final RandomSource random = RandomSource.create();
    public double x;
    public double y;
    public double z;
    public double xo;
    public double yo;
    public double zo;
    public double xd;
    public double yd;
    public double zd;
    public int age;
    public int lifetime;
    public float gravity;
    public float friction = 0.98F;
    public boolean onGround;
    public boolean speedUpWhenYMotionIsBlocked;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this.x = this.xo = x;
        this.y = this.yo = y;
        this.z = this.zo = z;
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
    }

    /** One client tick: the particle moves, ages and, at the end of its life, removes itself. */
    public abstract void tick();

    /** Packed block and sky light the particle is drawn with. */
    protected abstract int getLightCoords(float partialTick);

    /** Moves by the offsets (the stand-in's particles pass through blocks, so they never land). */
    public void move(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }

    public void remove() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }
}
