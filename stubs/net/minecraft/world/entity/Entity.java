// Stand-in for the game's Entity: something in a level, with a position, a look direction and an id.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected Level level;
    protected double x;
    protected double y;
    protected double z;
    /** Degrees: yRot turns left and right, xRot looks up and down. */
    protected float yRot;
    protected float xRot;
    private final UUID uuid = UUID.randomUUID();
    private boolean removed;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public void teleportTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    /** The unit vector the entity looks along. */
    public Vec3 getHeadLookAngle() {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean isAlive() {
        return !removed;
    }

    /** Takes the entity out of the world. */
    public void discard() {
        removed = true;
    }
}
