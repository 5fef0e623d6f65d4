// Stand-in for the game's BlockModelDefinitionGenerator: a block's block-state definition (assets/<ns>/blockstates).
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;

public interface BlockModelDefinitionGenerator {
    Block block();

    JsonObject toJson();
}
