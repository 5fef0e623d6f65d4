// Stand-in for the game's Level: one dimension's blocks and entities, and what happens in it (particles, sounds).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = key("overworld");
    public static final ResourceKey<Level> NETHER = key("the_nether");
    public static final ResourceKey<Level> END = key("the_end");
    public final RandomSource random = RandomSource.create();
    /** The particles and sounds added so far, in order. */
    public final List<AddedParticle> particles = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<UUID, Entity> entities = new HashMap<>();
    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final int minY;
    private final int logicalHeight;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.clientSide = clientSide;
        // The heights of the game's three dimensions.
        this.minY = dimension.equals(OVERWORLD) ? -64 : 0;
        this.logicalHeight = dimension.equals(OVERWORLD) ? 384 : dimension.equals(NETHER) ? 128 : 256;
    }

    private static ResourceKey<Level> key(String path) {
        return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "dimension"), Identifier.fromNamespaceAndPath("minecraft", path));
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public int getMinY() {
        return minY;
    }

    public int getLogicalHeight() {
        return logicalHeight;
    }

    /** The block placed at the position, or null where none is (the stand-in has no air). */
    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.get(pos);
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void addFreshEntity(Entity entity) {
        entities.put(entity.getUUID(), entity);
    }

    public Entity getEntity(UUID uuid) {
        return entities.get(uuid);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new AddedParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    /** Plays the sound to everyone near but {@code except} (null: everyone). */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source) {
        sounds.add(new PlayedSound(sound, source, x, y, z));
    }

    public record AddedParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z) {
    }

    /** Which rules an explosion's block damage follows. */
    public enum ExplosionInteraction {
        MOB
    }
}
