// Stand-in for the game's DataComponents: the kinds of item data the mod sets.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Consumable;

public final class DataComponents {
    public static final DataComponentType<Consumable> CONSUMABLE = new DataComponentType<>("consumable");

    private DataComponents() {
    }
}
