// Stand-in for the game's BlockState: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block getBlock() {
        return block;
    }

    /** Answers from the tags loaded into the block registry. */
    public boolean is(TagKey<Block> tag) {
        return BuiltInRegistries.BLOCK.isInTag(block, tag);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property.name() + " is not a property of " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>> BlockState setValue(Property<T> property, T value) {
        if (!values.containsKey(property) || !property.values().contains(value)) throw new IllegalArgumentException(property.name() + "=" + value + " on " + block);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Each call builds a fresh state object, unlike the game, which hands back one shared
        // instance for each combination of values, so comparing states with == differs.
        return new BlockState(block, Map.copyOf(changed));
    }

    public int getLightBlock() {
        return block.getLightBlock(this);
    }

    public boolean isRandomlyTicking() {
        // The state's own values are ignored, unlike the game, where some blocks, such as leaves,
        // decide random ticking per state.
        return block.properties().isRandomlyTicking();
    }

    /** Hands the level's random tick at the position to the block. */
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        block.randomTick(this, level, pos, random);
    }
}
