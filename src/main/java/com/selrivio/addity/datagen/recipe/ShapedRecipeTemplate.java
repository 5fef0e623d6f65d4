/*
 * Groups the category, result, count, pattern rows, unlock condition and group that describe one
 * shaped recipe.
 */
package com.selrivio.addity.datagen.recipe;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.item.Item;

public record ShapedRecipeTemplate(
	RecipeCategory category,
	Item result,
	int count,
	RecipePattern[] pattern,
	RecipeUnlockCondition condition,
	String recipeGroup
) {
}
