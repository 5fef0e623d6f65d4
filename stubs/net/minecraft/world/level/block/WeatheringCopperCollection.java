// Stand-in for the game's WeatheringCopperCollection: one entry per weathering stage, unwaxed and waxed.
package net.minecraft.world.level.block;

import java.util.function.Function;

public record WeatheringCopperCollection<T>(Stages<T> weathering, Stages<T> waxed) {
    /** Names follow the game's pattern: "copper_bars", "exposed_copper_bars", ..., "waxed_oxidized_copper_bars". */
    public static <T> WeatheringCopperCollection<T> create(String name, Function<String, T> factory) {
        return new WeatheringCopperCollection<>(Stages.create("", name, factory), Stages.create("waxed_", name, factory));
    }

    public record Stages<T>(T unaffected, T exposed, T weathered, T oxidized) {
        static <T> Stages<T> create(String prefix, String name, Function<String, T> factory) {
            return new Stages<>(factory.apply(prefix + name), factory.apply(prefix + "exposed_" + name),
                    factory.apply(prefix + "weathered_" + name), factory.apply(prefix + "oxidized_" + name));
        }
    }
}
