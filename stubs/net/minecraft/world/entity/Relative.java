// Stand-in for the game's Relative: which of a teleport's coordinates are relative to the entity; the mod gives none, so all are absolute.
package net.minecraft.world.entity;

public enum Relative {
}
