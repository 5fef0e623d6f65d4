/*
 * A pane block that ages like vanilla copper. randomTick passes every random tick to
 * WeatheringCopper.changeOverTime, which may replace the block with its next oxidation stage.
 * getAge returns the stage fixed at construction.
 */
package com.selrivio.addity.content.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.NonNull;

public class OxidizingPaneBlock extends PaneBlock implements WeatheringCopper {
    private final WeatherState oxidizationState;

    public OxidizingPaneBlock(Properties  properties, WeatheringCopper.WeatherState oxidizationState) {
        super(properties);
        this.oxidizationState = oxidizationState;
    }

    /**
     * Lets the caller give the pane a bars style such as CROSSED_BARS; the two-argument form
     * leaves PaneBlock's DEFAULT in place.
     */
    public OxidizingPaneBlock(Properties properties, WeatheringCopper.WeatherState oxidizationState, PaneBlockType paneBlockType) {
        super(properties, paneBlockType);
        this.oxidizationState = oxidizationState;
    }

    @Override
    protected void randomTick(@NonNull BlockState  state, @NonNull ServerLevel  level, @NonNull BlockPos  pos, @NonNull RandomSource  random) {
        this.changeOverTime(state, level, pos, random);
    }

    @Override
    public WeatherState getAge() {
        return this.oxidizationState;
    }
}
