/*
 * Fabric data-generation provider that passes the game's generator output sinks to the mod's own
 * block and item model generators and runs them.
 */
package com.selrivio.addity.datagen.model;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;

public class AddityModelProvider extends FabricModelProvider {

    public AddityModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator) {
        // A fresh generator is built on each call from the block generator's three outputs, so its
        // results land in the sinks Fabric collects.
        new AddityBlockModelGenerator(blockStateModelGenerator.blockStateOutput, blockStateModelGenerator.itemModelOutput,
                blockStateModelGenerator.modelOutput).run();
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerator) {
        new AddityItemModelGenerator(itemModelGenerator.itemModelOutput, itemModelGenerator.modelOutput).run();
    }

}
