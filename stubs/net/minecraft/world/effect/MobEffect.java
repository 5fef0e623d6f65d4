// Stand-in for the game's MobEffect: a kind of status effect, its colour, attribute modifiers and per-tick action.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new HashMap<>();

    /** The stand-in draws no effect icons, so the category and colour are not kept. */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** While the effect is on, the attribute is changed by the modifier. */
    public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    public Map<Holder<Attribute>, AttributeModifier> getAttributeModifiers() {
        return attributeModifiers;
    }

    /** Whether the effect acts on this tick, given the ticks it has left; plain effects never do. */
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }

    /** The effect's action on the entity; false ends the effect. Plain effects do nothing and go on. */
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        return true;
    }
}
