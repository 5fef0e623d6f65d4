// Stand-in for the game's ItemStack: a count of one item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    /**
     * Empty here means a null item or a count of zero or less, where the game checks for the air
     * item instead of null.
     */
    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public boolean is(Item other) {
        return !isEmpty() && item == other;
    }

    public int getMaxStackSize() {
        return item == null ? 0 : item.getDefaultMaxStackSize();
    }

    public void shrink(int amount) {
        if (this != EMPTY) count -= amount;
    }

    public void grow(int amount) {
        if (this != EMPTY) count += amount;
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count);
    }

    /** Same item and count (the stand-in's stacks carry no other data). */
    public static boolean matches(ItemStack first, ItemStack second) {
        return first.getCount() == second.getCount() && (first.isEmpty() || first.item == second.item);
    }

    @Override
    public String toString() {
        return isEmpty() ? "ItemStack.EMPTY" : count + " " + item;
    }
}
