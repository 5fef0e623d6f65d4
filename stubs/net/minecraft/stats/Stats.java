// Stand-in for the game's Stats: the statistics the mod counts.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public final class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>("used");

    private Stats() {
    }
}
