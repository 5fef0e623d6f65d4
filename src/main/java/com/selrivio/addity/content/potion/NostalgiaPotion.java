/*
 * Defines a drinkable potion item. When a server player finishes drinking it, the code fires the
 * consume-item advancement trigger, counts the use, and gives the nostalgia effect and glowing for
 * 300 ticks at amplifier 0. Outside instant-build (creative) mode it removes one potion and
 * chooses where the glass bottle goes: into the inventory while potions remain, or as the returned
 * stack once the last one is used. The tooltip shows a description, a when-drank header and
 * glowing, plus a nausea-chance line only when the configured chance is above zero.
 */
package com.selrivio.addity.content.potion;

import com.selrivio.addity.Addity;
import com.selrivio.addity.registry.ModEffectRegistry;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class NostalgiaPotion extends AddityPotionItem {
    public NostalgiaPotion(Properties settings) {
        super(settings);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Any entity that is not a server player maps to null, so it gets no trigger, stat,
        // effects or consumption, and the stack comes back unchanged unless it is already empty.
        ServerPlayer player = livingEntity instanceof ServerPlayer playerEntity ? playerEntity : null;
        if (player != null) {
            CriteriaTriggers.CONSUME_ITEM.trigger(player, stack);
            // statistics
            player.awardStat(Stats.ITEM_USED.get(this));
            // status effects
            player.addEffect(new MobEffectInstance(ModEffectRegistry.NOSTALGIA_EFFECT, 300, 0));
            // Both effects last 300 ticks, which is 15 seconds at 20 ticks per second.
            player.addEffect(new MobEffectInstance(MobEffects.GLOWING, 300, 0));
            // consume the potion and hand back the empty bottle
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
                // A potion left in the stack keeps its slot, so the bottle goes into the inventory;
                // the last one's bottle is handed back below.
                if (!stack.isEmpty()) {
                    player.getInventory().add(new ItemStack(Items.GLASS_BOTTLE));
                }
            }
        }
        // For example, a stack of 3 shrinks to 2 and is returned with a bottle already added,
        // while a stack of 1 shrinks to 0 and is replaced by a fresh glass bottle; creative
        // players keep the original stack.
        if ((player != null && player.getAbilities().instabuild) || !stack.isEmpty()) {
            return stack;
        }
        else {
            return new ItemStack(Items.GLASS_BOTTLE);
        }
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> builder, TooltipFlag type) {
        // description
        builder.accept(Component.translatable("tooltip.addity.nostalgiaPotion.tooltip").withStyle(ChatFormatting.BLUE));
        // empty space
        builder.accept(Component.empty());
        // when drank effects
        builder.accept(Component.translatable("potion.whenDrank").withStyle(ChatFormatting.DARK_PURPLE));
        builder.accept(Component.translatable("effect.minecraft.glowing").withStyle(ChatFormatting.BLUE));
        // effect chance
        if (Addity.CONFIG.nostalgiaPotionSection.potionOfNostalgiaNauseaChance.get() > 0) {
            builder.accept(Component.translatable("addity.nostalgiaPotion.nauseaChance").withStyle(ChatFormatting.RED));
        }
    }
}
