// Stand-in for the game's Consumable: an item that is used up over some seconds, with an animation.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemUseAnimation;

public record Consumable(float consumeSeconds, ItemUseAnimation animation) {
    public int consumeTicks() {
        return (int) (consumeSeconds * 20.0F);
    }
}
