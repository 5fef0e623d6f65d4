// Stand-in for the game's Attribute: a value of an entity that effects and gear can change.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId) {
}
