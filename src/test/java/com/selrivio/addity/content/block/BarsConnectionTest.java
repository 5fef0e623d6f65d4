/*
 * Asks bars and panes whether they connect to a neighbouring block's default state, through
 * IronBarsBlock.attachsTo, for pairings of the mod's bar shapes, materials and oxidation stages
 * with each other and with the game's bars and panes. The first test passes false for the
 * solid-side flag, so the block kinds alone decide; the second uses a block outside those
 * families, where the flag decides. The loader is started once beforehand so the blocks and the
 * tags they are checked against are in place.
 */
package com.selrivio.addity.content.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selrivio.addity.registry.ModBlockRegistry;

import java.nio.file.Path;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.IronBarsBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** IronBarsBlock.attachsTo as IronBarsBlockMixin rewrites it, on the tags the datagen form wrote. */
class BarsConnectionTest {
    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    /**
     * Casts the first block to IronBarsBlock, so it must be bars or a pane; the neighbour can be
     * any block and is checked in its default state.
     */
    private static boolean joins(Block bars, Block neighbour, boolean solidSide) {
        return ((IronBarsBlock) bars).attachsTo(neighbour.defaultBlockState(), solidSide);
    }

    @Test
    void barsJoinBarsOfTheirOwnKind() {
        // Regular bars of different woods join, while crossed and horizontal bars do not join
        // regular ones of the same wood.
        assertTrue(joins(ModBlockRegistry.OAK_BARS.regular(), ModBlockRegistry.BIRCH_BARS.regular(), false));
        assertFalse(joins(ModBlockRegistry.OAK_BARS.crossed(), ModBlockRegistry.OAK_BARS.regular(), false));
        assertFalse(joins(ModBlockRegistry.OAK_BARS.regular(), ModBlockRegistry.OAK_BARS.horizontal(), false));
        // Gold and iron bars join each other whichever side asks.
        assertTrue(joins(ModBlockRegistry.GOLD_BARS.regular(), Blocks.IRON_BARS, false));
        assertTrue(joins(Blocks.IRON_BARS, ModBlockRegistry.GOLD_BARS.regular(), false));

        // Crossed copper joins crossed copper across oxidation stages and waxing, but not wooden
        // bars.
        Block crossedCopper = ModBlockRegistry.COPPER_BARS.oxidizing().crossed().unaffected();
        assertTrue(joins(crossedCopper, ModBlockRegistry.COPPER_BARS.oxidizing().crossed().exposed(), false));
        assertTrue(joins(crossedCopper, ModBlockRegistry.COPPER_BARS.waxed().crossed().unaffected(), false));
        assertFalse(joins(crossedCopper, ModBlockRegistry.OAK_BARS.regular(), false));

        // Looked up by id; a glass pane joins a stained pane but not metal bars.
        Block redPane = BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("minecraft", "red_stained_glass_pane"));
        assertTrue(joins(Blocks.GLASS_PANE, redPane, false));
        assertFalse(joins(Blocks.GLASS_PANE, ModBlockRegistry.GOLD_BARS.regular(), false));
    }

    @Test
    void otherBlocksJoinBySolidSide() {
        // A short fence joins only when the flag says the facing side is solid.
        assertTrue(joins(ModBlockRegistry.OAK_BARS.regular(), ModBlockRegistry.SHORT_OAK_FENCE, true));
        assertFalse(joins(ModBlockRegistry.OAK_BARS.regular(), ModBlockRegistry.SHORT_OAK_FENCE, false));
    }
}
