// Stand-in for the game's ShapedRecipeBuilder: a crafting recipe whose ingredients lie in a pattern.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new TreeMap<>();

    ShapedRecipeBuilder(RecipeCategory category, Item result, int count) {
        super(category, result, count);
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.put(symbol, item.asItem());
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    @Override
    void addIngredients(JsonObject recipe) {
        recipe.addProperty("type", "minecraft:crafting_shaped");
        JsonObject keyJson = new JsonObject();
        JsonArray pattern = new JsonArray();
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                // Only undefined symbols are caught; the game also rejects rows of unequal width,
                // key symbols unused in the pattern and a space defined as a symbol.
                if (symbol != ' ' && !key.containsKey(symbol)) throw new IllegalStateException("Pattern symbol '" + symbol + "' is not defined");
            }
            pattern.add(row);
        }
        key.forEach((symbol, item) -> keyJson.addProperty(symbol.toString(), itemId(item)));
        recipe.add("key", keyJson);
        recipe.add("pattern", pattern);
    }
}
