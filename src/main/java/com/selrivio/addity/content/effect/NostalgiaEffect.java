package com.selrivio.addity.content.effect;

import com.selrivio.addity.Addity;
import com.selrivio.addity.feature.TeleportFeature;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Custom Status Effect. Teleports players to their spawn points with a random chance of getting <b>Nausea</b>.
 */
public class NostalgiaEffect extends MobEffect {
    public NostalgiaEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Only a duration of exactly 1 passes, so the teleport runs once, as the effect is about to
     * expire, not on every tick.
     */
    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return duration == 1;   // Only apply on the last tick of the effect
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // Only works on players
        if (entity instanceof ServerPlayer player) {
            // Grab respawn point
            BlockPos spawnPointPos = player.getRespawnConfig() != null ? player.getRespawnConfig().respawnData().pos() : null;
            // With no respawn point nothing happens, not even Nausea, and the method still returns
            // true.
            if (spawnPointPos != null) {
                // Check and execute teleport
                var teleportResult = new TeleportFeature(player, player.level()).activate();
                // The result is compared as a string, so any value other than "success" takes the
                // failure branch.
                if (teleportResult.getResult().equals("success")) {
                    // Successful teleport?
                    // Roll chance for being granted Nausea
                    if (Addity.CONFIG.nostalgiaPotionSection.potionOfNostalgiaNauseaChance.get() > 0) {
                        // Math.random() is in [0, 1), so a chance of 1.0 or more always grants
                        // Nausea, and 0.25 grants it about one time in four. The > 0 guard stops a
                        // chance of 0 from matching a roll of exactly 0.
                        double randomValue = Math.random();
                        if (randomValue <= Addity.CONFIG.nostalgiaPotionSection.potionOfNostalgiaNauseaChance.get()) {
                            // The configured duration is in seconds and is multiplied by 20 ticks,
                            // so 10 gives 200 ticks. Amplifier 0 is level I.
                            player.addEffect(new MobEffectInstance(
                                    MobEffects.NAUSEA,
                                    Addity.CONFIG.nostalgiaPotionSection.potionOfNostalgiaNauseaDuration.get() * 20,
                                    0
                            ));
                        }
                    }
                } else {
                    // Failed to teleport: always grant Nausea
                    player.addEffect(new MobEffectInstance(
                            MobEffects.NAUSEA,
                            Addity.CONFIG.nostalgiaPotionSection.potionOfNostalgiaNauseaDuration.get() * 20,
                            0
                    ));
                }
            }
            // Regardless of outcome return true
            return true;
        }
        // Entities that are not players fall back to the default behaviour.
        return super.applyEffectTick(level, entity, amplifier);
    }
}
