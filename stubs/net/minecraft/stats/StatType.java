// Stand-in for the game's StatType: a kind of statistic, counted per value (such as per item).
package net.minecraft.stats;

public record StatType<T>(String name) {
    public Stat<T> get(T value) {
        return new Stat<>(this, value);
    }
}
