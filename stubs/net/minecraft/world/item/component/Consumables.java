// Stand-in for the game's Consumables: the common ways of being consumed.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemUseAnimation;

public final class Consumables {
    public static final Consumable DEFAULT_DRINK = new Consumable(1.6F, ItemUseAnimation.DRINK);

    private Consumables() {
    }
}
