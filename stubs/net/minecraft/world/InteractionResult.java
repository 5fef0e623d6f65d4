// Stand-in for the game's InteractionResult: how an item's use went.
package net.minecraft.world;

public enum InteractionResult {
    PASS, CONSUME
}
