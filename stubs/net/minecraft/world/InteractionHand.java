// Stand-in for the game's InteractionHand: the hand an item is used from.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
