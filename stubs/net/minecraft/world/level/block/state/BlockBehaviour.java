// Stand-in for the game's BlockBehaviour: a block's settings and the hooks the game calls on it.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    /** How much light the block takes away: the most for a full opaque block, none for one that lets light through. */
    public static final int MAX_LIGHT_BLOCK = 15;

    /**
     * Decided only by the canOcclude setting, ignoring the state's shape, where the game derives
     * it from the state and gives some non-occluding blocks such as leaves a value of 1.
     */
    protected int getLightBlock(BlockState state) {
        return properties.canOcclude() ? MAX_LIGHT_BLOCK : 0;
    }

    /** Called by the level on a block whose properties ask for random ticks; most blocks do nothing. */
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    public static class Properties {
        ResourceKey<Block> id;
        /**
         * The defaults here are a wood map colour and wood sound, where the game's are
         * MapColor.NONE and stone.
         */
        MapColor mapColor = MapColor.WOOD;
        SoundType soundType = SoundType.WOOD;
        float destroyTime;
        float explosionResistance;
        boolean canOcclude = true;
        boolean randomTicks;
        /**
         * These four predicates default to always true here, while the game's defaults test the
         * state, such as a sturdy top face for spawning or a full collision shape for redstone and
         * view blocking.
         */
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (state, level, pos, type) -> true;
        StatePredicate isRedstoneConductor = (state, level, pos) -> true;
        StatePredicate isViewBlocking = (state, level, pos) -> true;
        StatePredicate isSuffocating = (state, level, pos) -> true;

        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }

        public Properties mapColor(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties strength(float strength) {
            return strength(strength, strength);
        }

        public Properties noOcclusion() {
            this.canOcclude = false;
            return this;
        }

        public Properties randomTicks() {
            this.randomTicks = true;
            return this;
        }

        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> predicate) {
            this.isValidSpawn = predicate;
            return this;
        }

        public Properties isRedstoneConductor(StatePredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }

        public Properties isViewBlocking(StatePredicate predicate) {
            this.isViewBlocking = predicate;
            return this;
        }

        public Properties isSuffocating(StatePredicate predicate) {
            this.isSuffocating = predicate;
            return this;
        }

        public ResourceKey<Block> id() {
            return id;
        }

        public MapColor mapColor() {
            return mapColor;
        }

        public boolean canOcclude() {
            return canOcclude;
        }

        public boolean isRandomlyTicking() {
            return randomTicks;
        }
    }
}
