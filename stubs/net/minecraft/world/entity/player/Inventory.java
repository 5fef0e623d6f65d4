// Stand-in for the game's Inventory: a player's item slots, the selected one held in the main hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** The slot of the off hand, after the 36 main slots. */
    public static final int SLOT_OFFHAND = 36;
    private final ItemStack[] items = new ItemStack[37];
    public int selected;

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    /** Merges the stack into stacks of its item, then puts the rest in the first empty main slot; false when it does not fit. */
    public boolean add(ItemStack stack) {
        for (int slot = 0; slot < SLOT_OFFHAND && !stack.isEmpty(); slot++) {
            int room = items[slot].is(stack.getItem()) ? items[slot].getMaxStackSize() - items[slot].getCount() : 0;
            int moved = Math.min(room, stack.getCount());
            items[slot].grow(moved);
            stack.shrink(moved);
        }
        for (int slot = 0; slot < SLOT_OFFHAND && !stack.isEmpty(); slot++) {
            if (items[slot].isEmpty()) {
                items[slot] = stack.copy();
                stack.shrink(stack.getCount());
            }
        }
        return stack.isEmpty();
    }

    /** Empties the slot that holds this very stack. */
    public void removeItem(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == stack) items[slot] = ItemStack.EMPTY;
        }
    }
}
