/*
 * Groups the category, result, count, unlock condition, group and a single item requirement that
 * describe one shapeless recipe.
 */
package com.selrivio.addity.datagen.recipe;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.item.Item;

public record ShapelessRecipeTemplate(
	RecipeCategory category,
	Item result,
	int count,
	RecipeUnlockCondition unlockCondition,
	String group,
	RequirementPattern requirements
) {
}
