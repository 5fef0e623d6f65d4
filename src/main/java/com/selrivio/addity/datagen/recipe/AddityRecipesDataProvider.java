/*
 * Connects the mod's recipe generation to Fabric data generation. The Fabric base class supplies
 * the registry lookup and the recipe output, and createRecipeProvider passes both on to
 * AddityRecipeProvider.
 */
package com.selrivio.addity.datagen.recipe;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

public class AddityRecipesDataProvider extends FabricRecipeProvider {
	public AddityRecipesDataProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		super(output, registriesFuture);
	}

	@Override
	protected RecipeProvider createRecipeProvider(HolderLookup.Provider wrapperLookup, RecipeOutput exporter) {
		// AddityRecipeProvider takes the output first and the lookup second, the reverse of this
		// method's parameter order.
		return new AddityRecipeProvider(exporter, wrapperLookup);
	}

	@Override
	public String getName() {
		return "Addity Recipe Provider";
	}
}
