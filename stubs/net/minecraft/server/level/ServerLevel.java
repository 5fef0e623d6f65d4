// Stand-in for the game's ServerLevel: a dimension as the server runs it (explosions, random block ticks, the End's dragon fight).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.end.EndDragonFight;

public class ServerLevel extends Level {
    /** The explosions set off so far, in order. */
    public final List<Explosion> explosions = new ArrayList<>();
    private final MinecraftServer server;
    private final DamageSources damageSources = new DamageSources();
    private final EndDragonFight dragonFight;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        // Only the End has a dragon fight.
        this.dragonFight = dimension.equals(END) ? new EndDragonFight(this) : null;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public EndDragonFight getDragonFight() {
        return dragonFight;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    /** Sets off an explosion; the damage calculator may be null for the default one. */
    public void explode(Entity source, DamageSource damageSource, Object damageCalculator, double x, double y, double z,
            float power, boolean fire, Level.ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, damageSource, x, y, z, power, fire, interaction));
    }

    /** One random tick of the block at the position, as the game's tick loop gives to blocks that tick randomly. */
    public void randomTickBlock(BlockPos pos) {
        BlockState state = getBlockState(pos);
        if (state != null && state.isRandomlyTicking()) state.randomTick(this, pos, random);
    }

    public record Explosion(Entity source, DamageSource damageSource, double x, double y, double z, float power, boolean fire,
            Level.ExplosionInteraction interaction) {
    }
}
