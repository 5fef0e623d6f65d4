// Stand-in for the game's Potion: a named set of effects a brewed potion carries.
package net.minecraft.world.item.alchemy;

public record Potion(String name) {
}
