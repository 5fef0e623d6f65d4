/*
 * A horizontal pane block that ages like vanilla copper. Every random tick is handed to
 * WeatheringCopper.changeOverTime, which may replace the block with its next oxidation stage.
 * getAge reports the stage fixed at construction. The stage field is final, so each stage needs
 * its own block instance.
 */
package com.selrivio.addity.content.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.NonNull;

public class OxidizingHorizontalPaneBlock extends HorizontalPaneBlock implements WeatheringCopper {

    private final WeatheringCopper.WeatherState oxidizationState;

    public OxidizingHorizontalPaneBlock(Properties properties, WeatherState oxidizationState) {
        super(properties);
        this.oxidizationState = oxidizationState;
    }

    @Override
    protected void randomTick(@NonNull BlockState  state, @NonNull ServerLevel  level, @NonNull BlockPos  pos, @NonNull RandomSource  random) {
        this.changeOverTime(state, level, pos, random);
    }

    @Override
    public WeatherState getAge() {
        return oxidizationState;
    }
}
