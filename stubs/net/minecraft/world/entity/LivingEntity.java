// Stand-in for the game's LivingEntity: an entity with health, armour, luck, absorption and effects that tick.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20.0F;
    public float absorption;
    public int armor;
    public float luck;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level) {
        super(level);
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0.0F;
    }

    /** The stand-in takes all damage from health (no armour or absorption shield). */
    public void hurtServer(ServerLevel level, DamageSource source, float amount) {
        health = Math.max(0.0F, health - amount);
    }

    public int getArmorValue() {
        return armor;
    }

    public float getLuck() {
        return luck;
    }

    public float getAbsorptionAmount() {
        return absorption;
    }

    /** Gives the effect, replacing one of the same kind. */
    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect);
    }

    /** One game tick: on the server each effect ticks, and those that have ended are removed. */
    public void tick() {
        if (!(level instanceof ServerLevel serverLevel)) return;
        for (MobEffectInstance effect : List.copyOf(effects.values())) {
            if (!effect.tick(serverLevel, this)) effects.remove(effect.getEffect());
        }
    }
}
