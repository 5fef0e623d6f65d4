// Stand-in for the game's DamageSources: a level's damage sources by type.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource magic = new DamageSource("magic");

    public DamageSource magic() {
        return magic;
    }
}
