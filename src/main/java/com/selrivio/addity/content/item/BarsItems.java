/*
 * Builds and holds the four class_1792 values of one bar set, one per BarsBlocks entry, and
 * exposes them in a fixed order through RegistryHolder's toList and forEach.
 */
package com.selrivio.addity.content.item;

import com.google.common.collect.ImmutableList;
import com.selrivio.addity.content.RegistryHolder;
import com.selrivio.addity.content.block.BarsBlocks;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

public record BarsItems(
    class_1792 regular,
    class_1792 crossed,
    class_1792 regularHorizontal,
    class_1792 crossedHorizontal) implements RegistryHolder<class_1792> {

    /**
     * Registers all four ids. For example, rootId "iron" gives iron_bars, crossed_iron_bars,
     * horizontal_iron_bars and horizontal_crossed_iron_bars, registered left to right in component
     * order.
     */
    public static BarsItems create(String rootId, BarsBlocks blocks) {
        return new BarsItems(
            RegistryHolder.register(rootId + "_bars", blocks.regular()),
            RegistryHolder.register("crossed_" + rootId + "_bars", blocks.crossed()),
            RegistryHolder.register("horizontal_" + rootId + "_bars", blocks.regularHorizontal()),
            RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", blocks.crossedHorizontal()));
    }

    /**
     * The regular id is not registered here, so only three new ids are added.
     */
    public static BarsItems create(class_1792 existingRegular, String rootId, BarsBlocks blocks) {
        return new BarsItems(
            class_7923.field_41178.method_47983(existingRegular).comp_349(),
            RegistryHolder.register("crossed_" + rootId + "_bars", blocks.crossed()),
            RegistryHolder.register("horizontal_" + rootId + "_bars", blocks.regularHorizontal()),
            RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", blocks.crossedHorizontal()));
    }

    @Override
    public ImmutableList<class_1792> toList() {
        // This uses the same order as forEach. ImmutableList.of throws on a null component.
        return ImmutableList.of(regular, crossed, regularHorizontal, crossedHorizontal);
    }

    @Override
    public void forEach(Consumer<class_1792> action) {
        action.accept(regular);
        action.accept(crossed);
        action.accept(regularHorizontal);
        action.accept(crossedHorizontal);
    }
}
