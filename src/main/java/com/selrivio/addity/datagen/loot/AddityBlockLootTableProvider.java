/*
 * Builds block loot tables during data generation for three groups of added blocks. Bars from the
 * bars list are skipped when their registry namespace is minecraft. Bars that are also in the
 * iron, gold or copper bars lists drop only with silk touch, and all other bars drop themselves.
 * Every horizontal glass pane needs silk touch, every short fence drops itself, and each choice is
 * written to the debug log.
 */
package com.selrivio.addity.datagen.loot;

import com.selrivio.addity.Addity;
import com.selrivio.addity.registry.ModBlockRegistry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class AddityBlockLootTableProvider extends FabricBlockLootSubProvider {
    public AddityBlockLootTableProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generate() {
        // the bars blocks, some need silk touch, others don't
        for (Block block : ModBlockRegistry.BARS_BLOCKS) {
            // vanilla bars already have their own loot tables
            if (!BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("minecraft")) {
                // check if the block requires silk touch
                if (ModBlockRegistry.IRON_BARS.toList().contains(block)
                || ModBlockRegistry.GOLD_BARS.toList().contains(block)
                || ModBlockRegistry.COPPER_BARS.toList().contains(block)) {
                    Addity.LOGGER.debug("Adding silk touch loot table for metallic bars {}", block);
                    Addity.LOGGER.debug("asItem: {}", block.asItem());
                    // Drops the block's own item when mined with silk touch and nothing otherwise.
                    dropWhenSilkTouch(block);
                }
                else {
                    // others don't need silk touch
                    Addity.LOGGER.debug("Adding loot table for other bars {}", block);
                    // These bars drop their item whatever tool is used.
                    dropSelf(block);
                }
            }
        }
        // the horizontal glass panes drop only with silk touch
        for (Block block : ModBlockRegistry.HORIZONTAL_GLASS_PANES.toList()) {
            Addity.LOGGER.debug("Adding silk touch loot table for horizontal glass pane {}", block);
            Addity.LOGGER.debug("asItem: {}", block.asItem());
            // Unlike the bars loop, there is no namespace check here, so every entry in the group
            // gets a table.
            dropWhenSilkTouch(block); 
        }
        // the short fences always drop themselves
        for (Block block : ModBlockRegistry.SHORT_FENCE_BLOCKS) {
            Addity.LOGGER.debug("Adding loot table for short fence {}", block);
            Addity.LOGGER.debug("asItem: {}", block.asItem());
            dropSelf(block);
        }
    }
}
