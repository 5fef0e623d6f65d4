// Stand-in for the game's CriteriaTriggers: the advancement triggers the mod fires.
package net.minecraft.advancements.triggers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class CriteriaTriggers {
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();

    private CriteriaTriggers() {
    }

    /** Fired when a player has used up an item; keeps who used up which item, in order. */
    public static final class ConsumeItemTrigger {
        public final List<Triggered> triggered = new ArrayList<>();

        public void trigger(ServerPlayer player, ItemStack stack) {
            triggered.add(new Triggered(player, stack.getItem()));
        }
    }

    public record Triggered(ServerPlayer player, Item item) {
    }
}
