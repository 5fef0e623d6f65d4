// Stand-in for the game's recipe builders' shared part: result, category, group, unlock criteria, and saving with the advancement.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

public abstract class RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    private @Nullable String group;

    RecipeBuilder(RecipeCategory category, Item result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /** Recipes of one group share a slot in the recipe book. */
    public RecipeBuilder group(@Nullable String group) {
        this.group = group;
        return this;
    }

    /** The recipe's type and ingredients. */
    abstract void addIngredients(JsonObject recipe);

    /** Saves the recipe under the result's id, with the advancement that unlocks it. */
    public void save(RecipeOutput output) {
        // The recipe id is always the result item's id; the game's builders also offer save with a
        // chosen id, so several recipes can share one result.
        Identifier id = BuiltInRegistries.ITEM.getKey(result);
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject recipe = new JsonObject();
        addIngredients(recipe);
        recipe.addProperty("category", category.bookCategory());
        if (group != null) recipe.addProperty("group", group);
        JsonObject stack = new JsonObject();
        stack.addProperty("count", count);
        stack.addProperty("id", id.toString());
        recipe.add("result", stack);

        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("recipe", id.toString());
        JsonObject criteriaJson = new JsonObject();
        criteriaJson.add("has_the_recipe", new Criterion<>("minecraft:recipe_unlocked", () -> unlocked).toJson());
        JsonArray requirement = new JsonArray();
        requirement.add("has_the_recipe");
        criteria.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.toJson());
            requirement.add(name);
        });
        JsonArray requirements = new JsonArray();
        requirements.add(requirement);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteriaJson);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        // Recipe and advancement go out as JSON here; the game's RecipeOutput receives a Recipe
        // object and an advancement holder instead.
        output.accept(id, recipe, id.withPrefix("recipes/" + category.getFolderName() + "/"), advancement);
    }

    static String itemId(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).toString();
    }
}
