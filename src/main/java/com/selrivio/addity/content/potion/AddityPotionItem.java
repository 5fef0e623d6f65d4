package com.selrivio.addity.content.potion;

import net.minecraft.world.item.Item;

/**
 * Base of the mod's drinkable potions, which are items rather than brewed potions.
 */
public class AddityPotionItem extends Item {
    public AddityPotionItem(Properties properties) {
        super(properties);
    }
}
