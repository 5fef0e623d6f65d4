// Stand-in for the game's ItemUseAnimation: how the player holds an item while using it.
package net.minecraft.world.item;

public enum ItemUseAnimation {
    NONE, EAT, DRINK, BOW
}
