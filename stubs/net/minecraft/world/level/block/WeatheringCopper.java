// Stand-in for the game's WeatheringCopper: copper that ages, by random ticks, into the next stage handed over for it.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public interface WeatheringCopper {
    /** Each block's next stage, and each unwaxed block's waxed form, as registered (the loader's API fills them). */
    Map<Block, Block> NEXT_BY_BLOCK = new HashMap<>();
    Map<Block, Block> WAXED_BY_BLOCK = new HashMap<>();
    /** One random tick in this many ages the block. */
    int TICKS_PER_CHANGE = 20;

    WeatherState getAge();

    /** On a random tick, by chance, replaces the block in the level by its next stage, keeping the state's values. */
    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        Block next = NEXT_BY_BLOCK.get(state.getBlock());
        if (next == null || random.nextInt(TICKS_PER_CHANGE) != 0) return;
        BlockState nextState = next.defaultBlockState();
        for (Map.Entry<Property<?>, Comparable<?>> value : state.values().entrySet()) {
            if (nextState.values().containsKey(value.getKey())) nextState = copy(nextState, value.getKey(), value.getValue());
        }
        level.setBlockAndUpdate(pos, nextState);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> BlockState copy(BlockState state, Property<T> property, Comparable<?> value) {
        return state.setValue(property, (T) value);
    }

    enum WeatherState {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED
    }
}
