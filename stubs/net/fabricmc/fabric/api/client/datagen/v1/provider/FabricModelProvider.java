// Stand-in for Fabric's FabricModelProvider: writes block states, models and item models (assets/<ns>/blockstates, models, items).
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ItemModelOutput;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public abstract class FabricModelProvider implements FabricDataGenerator.Provider {
    private final FabricPackOutput output;

    public FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

    @Override
    public void run() {
        Map<Identifier, BlockModelDefinitionGenerator> blockStates = new LinkedHashMap<>();
        Map<Identifier, ItemModel.Unbaked> itemModels = new LinkedHashMap<>();
        Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
        ItemModelOutput itemModelOutput = (item, model) -> put(itemModels, BuiltInRegistries.ITEM.getKey(item), model, "item model");
        generateBlockStateModels(new BlockModelGenerators(
                state -> put(blockStates, BuiltInRegistries.BLOCK.getKey(state.block()), state, "block state"),
                itemModelOutput, (id, model) -> put(models, id, model, "model")));
        generateItemModels(new ItemModelGenerators(itemModelOutput, (id, model) -> put(models, id, model, "model")));

        // Nothing here checks that every block and item got a block state and an item model, which
        // the game's model provider reports as missing.
        blockStates.forEach((id, state) -> output.writeJson("assets", "blockstates", id, state.toJson()));
        models.forEach((id, model) -> output.writeJson("assets", "models", id, model.get()));
        itemModels.forEach((id, model) -> {
            JsonObject json = new JsonObject();
            json.add("model", model.toJson());
            output.writeJson("assets", "items", id, json);
        });
    }

    /** Like the game, a second file under the same id is an error. */
    private static <V> void put(Map<Identifier, V> files, Identifier id, V file, String kind) {
        if (files.putIfAbsent(id, file) != null) throw new IllegalStateException("Duplicate " + kind + " " + id);
    }
}
