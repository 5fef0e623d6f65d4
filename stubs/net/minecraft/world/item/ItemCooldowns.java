// Stand-in for the game's ItemCooldowns: how long each item stays unusable after a use.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ticks = new HashMap<>();

    /** The item of the stack is unusable for the ticks given, replacing a running cooldown. */
    public void addCooldown(ItemStack stack, int ticks) {
        this.ticks.put(stack.getItem(), ticks);
    }

    /** The cooldown last set on the item of the stack, in ticks (0: none). */
    public int getCooldown(ItemStack stack) {
        return ticks.getOrDefault(stack.getItem(), 0);
    }
}
