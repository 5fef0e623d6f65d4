/*
 * Sends a server player to the position stored in their respawn data and reports the outcome as a
 * FeatureResult of two strings. The outcome is "success" or "failed", paired with a message. The
 * player and level are captured at construction, and activate uses them. A cross-dimension path is
 * taken when the config flag is on and the player either has the nostalgia effect or holds a
 * matching netherite magic mirror. Otherwise only a teleport within the current level is allowed.
 */
package com.selrivio.addity.feature;

import com.selrivio.addity.Addity;
import com.selrivio.addity.registry.ModEffectRegistry;
import com.selrivio.addity.registry.ModItemRegistry;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class TeleportFeature implements Feature<String, String> {
    private ServerPlayer player;
    private ServerLevel level;

    public TeleportFeature(ServerPlayer player, ServerLevel level) {
        this.player = player;
        this.level = level;
    }

    @Override
    public String featureName() {
        return "Teleport Feature";
    }

    @Override
    public FeatureResult<String, String> activate() {
        return this.teleportPlayerToSpawnPoint(player, level);
    }

    /**
     * The destination level is looked up from the dimension key in the respawn position. The
     * branch chosen decides whether a different level is an acceptable target.
     */
    private FeatureResult<String, String> teleportPlayerToSpawnPoint(ServerPlayer player, ServerLevel currentDimension) {
        GlobalPos globalPosition = player.getRespawnConfig().respawnData().globalPos();
        ServerLevel destinationDimension = currentDimension.getServer().getLevel(globalPosition.dimension());

        if (this.playerCanTeleportAcrossDimensions(player)) {
            if (this.changeDimensionAndTeleportToPosition(player, currentDimension, globalPosition.pos(), destinationDimension)) {
                return new FeatureResult<>("success", "Successfully teleported!");
            }
            return new FeatureResult<>("failed", "Failed to teleport !");
        } else {
            if (this.teleportToPosition(player, currentDimension, globalPosition.pos(), destinationDimension)) {
                return new FeatureResult<>("success", "Successfully teleported!");
            }
            return new FeatureResult<>("failed", "Failed to teleport!");
        }
    }

    /**
     * ItemStack.matches compares item, count and components against a fresh single mirror stack. A
     * renamed mirror, or a stack of 2, therefore does not qualify. Only the main-arm stack is
     * checked.
     */
    private boolean playerCanTeleportAcrossDimensions (ServerPlayer player) {
        return Addity.CONFIG.magicMirrorSection.magicMirrorInterdimensionalTravel && (player.hasEffect(ModEffectRegistry.NOSTALGIA_EFFECT) || ItemStack.matches(player.getItemHeldByArm(player.getMainArm()), new ItemStack(ModItemRegistry.NETHERITE_MAGIC_MIRROR.asItem())));
    }

    private boolean changeDimensionAndTeleportToPosition(ServerPlayer player, ServerLevel currentDimension, BlockPos position, ServerLevel destinationDimension) {
        if (player.canTeleport(currentDimension, destinationDimension)) {
            // Adding 0.5 centres the player on the block. The Y value is raised 0.75, then clamped
            // to the level's logical height; for example, a min Y of -64 and a height of 384 gives
            // a top of 319. The empty relative set makes all coordinates absolute, and the player
            // keeps its look direction.
            return player.teleportTo(destinationDimension, position.getX() + 0.5, Math.clamp(position.getY() + 0.75, destinationDimension.getMinY(), destinationDimension.getMinY() + destinationDimension.getLogicalHeight() - 1), position.getZ() + 0.5, Set.of(), player.getYRot(), player.getXRot(), false);
        }
        // Returned when canTeleport refuses the move between the two levels, so the caller reports
        // "failed".
        return false;
    }

    /**
     * Even when canTeleport allows the move, a different destination level returns false here.
     * Unlike the cross-dimension path, Y is used as stored, without the 0.75 raise or the clamp.
     */
    private boolean teleportToPosition(ServerPlayer player, ServerLevel currentDimension, BlockPos position, ServerLevel destinationDimension) {
        if (player.canTeleport(currentDimension, destinationDimension)) {
            if (currentDimension.equals(destinationDimension)) {
                // This overload moves the player within its current level. True is returned
                // without checking what the call itself achieved.
                player.teleportTo(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
                return true;
            }
            return false;
        }
        return false;
    }
}
