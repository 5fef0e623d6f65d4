/*
 * Holds one required item and how many of it a recipe needs.
 */
package com.selrivio.addity.datagen.recipe;

import net.minecraft.world.item.Item;

public record RequirementPattern(Item requiredItem, int itemQuantity) {
}
