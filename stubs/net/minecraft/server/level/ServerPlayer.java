// Stand-in for the game's ServerPlayer: a player on the server, with a respawn point, messages and stats.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /** The messages sent to the player, and each stat's count. */
    public final List<Component> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    private RespawnConfig respawnConfig;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) level;
    }

    /** Where the player respawns, or null when no point is set. */
    public RespawnConfig getRespawnConfig() {
        return respawnConfig;
    }

    public void setRespawnPosition(GlobalPos pos) {
        respawnConfig = pos == null ? null : new RespawnConfig(new RespawnData(pos));
    }

    /** A living player may be moved between any two levels. */
    public boolean canTeleport(Level from, Level to) {
        return isAlive();
    }

    /** Moves the player into the level at the position, facing as given; false when the player is not alive. */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean resetCamera) {
        if (!isAlive()) return false;
        this.level = level;
        teleportTo(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        return true;
    }

    /** Shown in chat, or above the hotbar when {@code overlay}. */
    public void sendSystemMessage(Component message, boolean overlay) {
        messages.add(message);
    }

    public void awardStat(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public record RespawnConfig(RespawnData respawnData) {
    }

    public record RespawnData(GlobalPos globalPos) {
        public BlockPos pos() {
            return globalPos.pos();
        }
    }
}
