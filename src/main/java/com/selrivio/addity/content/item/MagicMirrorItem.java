/*
 * An item that a player holds for 60 ticks, like drawing a bow, to be sent back to their respawn
 * point through TeleportFeature. use starts the draw and onUseTick sprays a ring of particles on
 * each tick of it. When the draw completes, finishUsingItem runs on the server: it sets the
 * configured cooldown, refuses to work in the End while the dragon fight is still on, and
 * otherwise tries the teleport. A missing spawn point or a failed teleport plays a cancel sound
 * and, if the config allows, calls explode, which can destroy the mirror.
 */
package com.selrivio.addity.content.item;

import com.selrivio.addity.Addity;
import com.selrivio.addity.feature.TeleportFeature;
import com.selrivio.addity.registry.ModParticleRegistry;
import com.selrivio.addity.registry.ModSoundRegistry;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Custom Item. Allows players to teleport back to their spawn points.
 */
public class MagicMirrorItem extends Item {
    public MagicMirrorItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(
            ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        // Adds the same single translated line in dark purple italics whatever the stack's state.
        tooltipAdder.accept(Component.translatable("tooltip.addity.mirror.easterEgg").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Starting the use is what later leads to finishUsingItem, once the 60 ticks from
        // getUseDuration have passed.
        player.startUsingItem(hand);
        // This 60-tick cooldown starts as soon as the draw begins, so the item cannot be used
        // again while it is drawn; finishUsingItem sets the configured cooldown afterwards.
        player.getCooldowns().addCooldown(player.getItemInHand(hand), 60);
        return InteractionResult.CONSUME;
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        // Add teleportation particles
        for (int i = 0; i < 360; i++) {
            // Only every sixth i passes, giving 60 particles. i goes straight into cos and sin,
            // which take radians, so the points fall at 0, 6, 12 and so on radians on a 0.5-block
            // circle. Each particle moves outward at 0.25 and upward at 0.15.
            if (i%6==0) {
                level.addParticle(
                        ModParticleRegistry.TELEPORT_PARTICLE,
                        livingEntity.getX() + 0.5*Math.cos(i),
                        livingEntity.getY() + 0.15,
                        livingEntity.getZ() + 0.5*Math.sin(i),
                        0.25*Math.cos(i),
                        0.15,
                        0.25*Math.sin(i)
                );
            }
        }
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // All teleport logic is server-side; the client just returns the parent's result.
        if (level.isClientSide()) return super.finishUsingItem(stack, level, livingEntity);
        // The cast relies on the server-side user being a ServerPlayer.
        ServerPlayer player = (ServerPlayer) livingEntity;
        // Grab respawn point
        BlockPos spawnPointPos = player.getRespawnConfig() != null ? player.getRespawnConfig().respawnData().pos() : null;
        // The cooldown is set before any check, so a use that is blocked or fails still costs the
        // full cooldown.
        player.getCooldowns().addCooldown(stack, Addity.CONFIG.magicMirrorSection.magicMirrorCooldown.get());

        // Check if the player is in The End
        // And if the Dragon is still alive...
        if (level.dimension().equals(Level.END)) {
            // getDragonFight can be null, so it is tested in the next line before any field is
            // read.
            var dragonFight = ((ServerLevel) level).getDragonFight();
            // Without a fight or a tracked dragon UUID the End check is skipped and the teleport
            // goes ahead as in any other dimension.
            if (!(dragonFight == null || dragonFight.dragonUUID() == null)) {
                var dragonUUID = dragonFight.dragonUUID();
                // "dragon" is an instanceof EnderDragon
                var dragon = level.getEntity(dragonUUID);
                // If the dragon entity is not loaded, getEntity returns null and it counts as
                // dead, but living crystals can still block the mirror.
                boolean dragonIsAliveFlag = false;
                if (dragon != null) dragonIsAliveFlag = dragon.isAlive();
                // If alive OR if there isn't 0 alive Crystals
                if (dragonIsAliveFlag || dragonFight.aliveCrystals() != 0) {
                    // Then notify player about the Magic Mirror not working
                    player.sendSystemMessage(Component.translatable("info.addity.teleport.magic_barrier").withStyle(ChatFormatting.LIGHT_PURPLE), true);
                    playSound(level, player, ModSoundRegistry.MIRROR_CANCEL);
                    // A blocked mirror never explodes; the stack comes back unchanged.
                    return stack;
                }
            }
        }

        if (spawnPointPos != null) {
            // Activate teleportation feature
            var teleportResult = new TeleportFeature(player, player.level()).activate();
            // TeleportFeature reports its outcome as a string, and only an exact "success" counts
            // as a successful teleport.
            if (teleportResult.getResult().equals("success")) {
                // Successful teleport
                player.sendSystemMessage(Component.translatable("info.addity.teleport.success"), true);
                playSound(level, player, ModSoundRegistry.MIRROR_WARP);
            } else {
                // Teleport failed
                player.sendSystemMessage(Component.translatable("info.addity.teleport.fail"), true);
                playSound(level, player, ModSoundRegistry.MIRROR_CANCEL);
                // explode's return value becomes the item left in the hand: the same stack in
                // creative mode, otherwise EMPTY.
                if (Addity.CONFIG.magicMirrorSection.magicMirrorExplodesOnFailure) return explode(stack, (ServerLevel) level, player.position(), player);
            }
        } else {
            // No spawn point (vanilla or otherwise)
            player.sendSystemMessage(Component.translatable("info.addity.teleport.no_spawn_point"), true);
            playSound(level, player, ModSoundRegistry.MIRROR_CANCEL);
            if (Addity.CONFIG.magicMirrorSection.magicMirrorExplodesOnFailure) return explode(stack, (ServerLevel) level, player.position(), player);
        }
        return stack;
    }

    private void playSound(Level level, ServerPlayer player, SoundEvent sound) {
        // The null player means the sound is sent to every nearby listener, the user included. X
        // is exact, but Y and Z are block coordinates.
        level.playSound(null, player.getX(), player.getBlockY(), player.getBlockZ(), sound, SoundSource.PLAYERS);
    }

    /**
     * Blows up a power-6 explosion with fire at the player's position, with the player as source.
     * Then, outside creative mode, it deals magic damage and destroys the mirror.
     */
    private ItemStack explode(ItemStack stack, ServerLevel level, Vec3 playerPosition, Player player) {
        level.explode(player,
                level.damageSources().magic(),
                null,
                playerPosition.x(),
                playerPosition.y(),
                playerPosition.z(),
                6,
                true,
                Level.ExplosionInteraction.MOB
        );
        // Creative players take only the blast and keep the mirror.
        if (player.getAbilities().instabuild) return stack;
        // Check player armour
        float maxHealth = 20;
        // Full armour of 20 points gives 20 / 3 ≈ 6.67.
        float playerArmourDebuff = player.getArmorValue() / 3.0f;
        // Absorption and Luck reduce the damage as well
        float playerLuckDebuff = player.getLuck();
        float playerAbsorptionDebuff = player.getAbsorptionAmount();

        // Example: armour 20, luck 0 and absorption 4 give 20 - (4 + 0 + 6.67) ≈ 9.33 damage. A
        // large absorption or luck can push this below zero, which the clamp raises to 2.
        float damageFinal = maxHealth - (playerAbsorptionDebuff + playerLuckDebuff + playerArmourDebuff);
        player.hurtServer(level, level.damageSources().magic(), Math.clamp(damageFinal, 2.0f, maxHealth));
        // The stack is taken from the inventory and EMPTY is returned, so the hand is cleared too.
        player.getInventory().removeItem(stack);
        return ItemStack.EMPTY;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.BOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // 60 ticks sets the length of the draw, and it matches the 60-tick cooldown that use
        // applies.
        return 60;
    }

    @Override
    public int getDefaultMaxStackSize() {
        return 1;
    }
}
