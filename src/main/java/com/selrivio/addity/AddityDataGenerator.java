/*
 * Runs only during data generation. It creates one pack and adds six providers to it, which write
 * block and item models, recipes, block loot tables, item and block tags, and sound definitions.
 */
package com.selrivio.addity;

import com.selrivio.addity.datagen.loot.AddityBlockLootTableProvider;
import com.selrivio.addity.datagen.model.AddityModelProvider;
import com.selrivio.addity.datagen.recipe.AddityRecipesDataProvider;
import com.selrivio.addity.datagen.sound.AdditySoundDefinitionsProvider;
import com.selrivio.addity.datagen.tag.AddityBlockTagsProvider;
import com.selrivio.addity.datagen.tag.AddityItemTagsProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class AddityDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        // All six providers share this one pack, so their output lands in the same generated
        // resources. Each is passed as a constructor reference, and the pack calls it to build the
        // provider.
        FabricDataGenerator.Pack pack = generator.createPack();

        pack.addProvider(AddityModelProvider::new);
        pack.addProvider(AddityRecipesDataProvider::new);
        pack.addProvider(AddityBlockLootTableProvider::new);
        pack.addProvider(AddityItemTagsProvider::new);
        pack.addProvider(AddityBlockTagsProvider::new);
        pack.addProvider(AdditySoundDefinitionsProvider::new);
    }
}
