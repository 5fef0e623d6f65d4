// Stand-in for Fabric's FabricRecipeProvider: runs a RecipeProvider and writes its recipes (data/<ns>/recipe) and their advancements.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricRecipeProvider implements FabricDataGenerator.Provider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registryLookup, RecipeOutput exporter);

    /** The provider's name, as the game's data providers have. */
    public abstract String getName();

    @Override
    public void run() {
        Set<Identifier> written = new HashSet<>();
        RecipeOutput exporter = (id, recipe, advancementId, advancement) -> {
            if (!written.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            output.writeJson("data", "recipe", id, recipe);
            output.writeJson("data", "advancement", advancementId, advancement);
        };
        // Joins the registries future on the calling thread and returns nothing. Fabric's provider
        // instead returns a CompletableFuture that the data generator waits on.
        createRecipeProvider(registriesFuture.join(), exporter).buildRecipes();
    }
}
