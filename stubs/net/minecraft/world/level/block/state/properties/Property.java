// Stand-in for the game's block-state properties: a named property and the values it can take.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Locale;

public record Property<T extends Comparable<T>>(String name, List<T> values) {
    public static Property<Boolean> bool(String name) {
        return new Property<>(name, List.of(false, true));
    }

    public static <E extends Enum<E>> Property<E> ofEnum(String name, Class<E> type) {
        return new Property<>(name, List.of(type.getEnumConstants()));
    }

    /** The value as written in block-state files, e.g. "true" or "bottom". */
    public String valueName(T value) {
        return value.toString().toLowerCase(Locale.ROOT);
    }
}
