// Stand-in for the game's EntityType: a kind of entity, by name.
package net.minecraft.world.entity;

public record EntityType<T>(String name) {
}
