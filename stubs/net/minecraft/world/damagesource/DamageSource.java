// Stand-in for the game's DamageSource: what hurt an entity, named by its damage type.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
}
