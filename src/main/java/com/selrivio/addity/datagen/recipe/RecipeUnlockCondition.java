/*
 * Pairs a criterion name with an inventory-change criterion that unlocks a generated recipe.
 */
package com.selrivio.addity.datagen.recipe;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;

public record RecipeUnlockCondition(String criterionName, Criterion<InventoryChangeTrigger.TriggerInstance> criterion) {
}
