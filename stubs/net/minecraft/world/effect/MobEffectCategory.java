// Stand-in for the game's MobEffectCategory: whether an effect helps, harms or neither.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    HARMFUL, NEUTRAL
}
