// Stand-in for the game's Stat: one statistic a player counts, such as uses of one item.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
