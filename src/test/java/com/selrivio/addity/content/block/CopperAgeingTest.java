/*
 * Places copper bars in an overworld level and calls randomTickBlock on the position 2000 times,
 * recording each new block that appears there. Unwaxed crossed and horizontal bars must pass
 * through the four stages in order, waxed bars must not change, and the game's waxing map must
 * send an unwaxed stage to its waxed counterpart. The helper reads the block after every call
 * rather than predicting when a change happens, since the random ticks decide that.
 */
package com.selrivio.addity.content.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.selrivio.addity.content.collection.OxidizingBarsCollection;
import com.selrivio.addity.registry.ModBlockRegistry;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Copper bars in a level age on the random ticks the server gives them. */
class CopperAgeingTest {
    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    /** The blocks the one at the position turns into over 2000 random ticks, in order. */
    private static List<Block> stages(ServerLevel level, BlockPos pos, Block block) {
        // Puts the starting block, in its default state, at the position before the loop.
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        // Starts the list with the placed block, so a block that never changes gives a one-element
        // list.
        List<Block> stages = new ArrayList<>(List.of(block));
        for (int tick = 0; tick < 2000; tick++) {
            level.randomTickBlock(pos);
            // Adds a block only when it differs from the last one recorded, so a stage held for
            // many ticks appears once.
            if (level.getBlockState(pos).getBlock() != stages.getLast()) stages.add(level.getBlockState(pos).getBlock());
        }
        return stages;
    }

    @Test
    void bothShapesAgeThroughEveryStageAndWaxedOnesStay() {
        // One server and overworld serve all three positions.
        ServerLevel level = new MinecraftServer().getLevel(Level.OVERWORLD);
        OxidizingBarsCollection.Type.State<Block> crossed = ModBlockRegistry.COPPER_BARS.oxidizing().crossed();
        OxidizingBarsCollection.Type.State<Block> horizontal = ModBlockRegistry.COPPER_BARS.oxidizing().horizontal();
        OxidizingBarsCollection.Type.State<Block> waxed = ModBlockRegistry.COPPER_BARS.waxed().crossed();

        // Four stages, unaffected to oxidized, each recorded once and in order within the 2000
        // ticks.
        assertEquals(List.of(crossed.unaffected(), crossed.exposed(), crossed.weathered(), crossed.oxidized()), stages(level, new BlockPos(0, 64, 0), crossed.unaffected()));
        assertEquals(List.of(horizontal.unaffected(), horizontal.exposed(), horizontal.weathered(), horizontal.oxidized()),
                stages(level, new BlockPos(1, 64, 0), horizontal.unaffected()));
        // Waxed bars never change, so the list holds only the starting block.
        assertEquals(List.of(waxed.unaffected()), stages(level, new BlockPos(2, 64, 0), waxed.unaffected()));
        // WAXED_BY_BLOCK maps the weathered unwaxed crossed bars to the weathered waxed ones.
        assertSame(waxed.weathered(), WeatheringCopper.WAXED_BY_BLOCK.get(crossed.weathered()));
    }
}
