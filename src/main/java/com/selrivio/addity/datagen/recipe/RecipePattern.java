/*
 * Pairs a pattern string with the item each key character stands for.
 */
package com.selrivio.addity.datagen.recipe;

import java.util.Map;

import net.minecraft.world.item.Item;

public record RecipePattern(String pattern, Map<Character, Item> definitions) {
}
