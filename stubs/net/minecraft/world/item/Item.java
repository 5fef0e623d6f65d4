// Stand-in for the game's Item: an item type with its settings and the hooks the game calls while it is used.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        if (properties.id == null) throw new NullPointerException("Item id not set");
        this.properties = properties;
    }

    public ResourceKey<Item> getId() {
        return properties.id;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String getDescriptionId() {
        return properties.descriptionPrefix + "." + properties.id.identifier().getNamespace() + "." + properties.id.identifier().getPath();
    }

    public int getDefaultMaxStackSize() {
        return properties.maxStackSize;
    }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(DataComponentType<T> type) {
        return (T) properties.components.get(type);
    }

    /** A consumable item starts being used; any other does nothing. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (getComponent(DataComponents.CONSUMABLE) == null) return InteractionResult.PASS;
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
    }

    /** A consumable item is used up (not by a creative player) and, once gone, leaves what it converts to. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Unlike the game, consuming here applies no effects, sounds or statistics, and the
        // converted item comes back only when the stack is used up, where the game otherwise gives
        // it to the player.
        if (getComponent(DataComponents.CONSUMABLE) == null) return stack;
        if (!(livingEntity instanceof Player player && player.getAbilities().instabuild)) stack.shrink(1);
        return stack.isEmpty() && properties.usingConvertsTo != null ? new ItemStack(properties.usingConvertsTo) : stack;
    }

    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        Consumable consumable = getComponent(DataComponents.CONSUMABLE);
        return consumable == null ? ItemUseAnimation.NONE : consumable.animation();
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        Consumable consumable = getComponent(DataComponents.CONSUMABLE);
        return consumable == null ? 0 : consumable.consumeTicks();
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
    }

    @Override
    public String toString() {
        return "Item{" + properties.id.identifier() + "}";
    }

    /** What tooltips are built in; the stand-in has no extra context to give. */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    public static class Properties {
        ResourceKey<Item> id;
        String descriptionPrefix = "item";
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        Item usingConvertsTo;
        final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /** The item takes its name from the block's translation key ("block.ns.path"). */
        public Properties useBlockDescriptionPrefix() {
            this.descriptionPrefix = "block";
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties usingConvertsTo(Item item) {
            this.usingConvertsTo = item;
            return this;
        }
    }
}
