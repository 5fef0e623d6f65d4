/*
 * Registers the mod's single mob effect and keeps its registry holder in NOSTALGIA_EFFECT, which
 * stays null until init runs.
 */
package com.selrivio.addity.registry;

import com.selrivio.addity.content.effect.NostalgiaEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ModEffectRegistry {
    public static Holder<MobEffect> NOSTALGIA_EFFECT;

    public static void init() {
        // The effect is neutral and raises the waypoint transmit range. ADD_MULTIPLIED_TOTAL with
        // amount 2 multiplies the final value by 1 + 2, so a range of 10 becomes 30 at the
        // effect's lowest level.
        NOSTALGIA_EFFECT = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("addity", "nostalgia"),
                new NostalgiaEffect(MobEffectCategory.NEUTRAL, 0xbf29ec)
                        .addAttributeModifier(Attributes.WAYPOINT_TRANSMIT_RANGE, Identifier.fromNamespaceAndPath("addity", "nostalgia"), 2D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    }
}
