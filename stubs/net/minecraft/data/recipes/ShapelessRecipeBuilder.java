// Stand-in for the game's ShapelessRecipeBuilder: a crafting recipe whose ingredients lie anywhere in the grid.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    ShapelessRecipeBuilder(RecipeCategory category, Item result, int count) {
        super(category, result, count);
    }

    /** Needs {@code quantity} of the item. */
    public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) ingredients.add(itemId(item.asItem()));
        return this;
    }

    @Override
    void addIngredients(JsonObject recipe) {
        recipe.addProperty("type", "minecraft:crafting_shapeless");
        recipe.add("ingredients", ingredients.deepCopy());
    }
}
