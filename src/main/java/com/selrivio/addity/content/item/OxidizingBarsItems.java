/*
 * Builds and holds thirty-two class_1792 values for one oxidizing bar set: four stages times four
 * shapes (regular, crossed, horizontal regular, horizontal crossed), each in an unwaxed and a
 * waxed form. The first create overload registers every id against the matching
 * OxidizingBarsBlocks entry. The other two overloads take the eight regular-shape values from the
 * caller and register only the remaining twenty-four. toList and forEach walk the same thirty-two
 * values in different orders.
 */
package com.selrivio.addity.content.item;

import com.google.common.collect.ImmutableList;
import com.selrivio.addity.content.RegistryHolder;
import com.selrivio.addity.content.block.OxidizingBarsBlocks;

import java.util.function.Consumer;

import net.minecraft.class_11708;
import net.minecraft.class_1792;

/**
 * The components come in four blocks of stages: unaffected, exposed, weathered and oxidized. Each
 * block is repeated for regular, crossed, horizontal regular and horizontal crossed, first unwaxed
 * and then waxed. Every create overload fills them positionally in this order.
 */
public record OxidizingBarsItems(
    class_1792 unaffectedRegular,
    class_1792 exposedRegular,
    class_1792 weatheredRegular,
    class_1792 oxidizedRegular,
    class_1792 unaffectedCrossed,
    class_1792 exposedCrossed,
    class_1792 weatheredCrossed,
    class_1792 oxidizedCrossed,
    class_1792 unaffectedHorizontalRegular,
    class_1792 exposedHorizontalRegular,
    class_1792 weatheredHorizontalRegular,
    class_1792 oxidizedHorizontalRegular,
    class_1792 unaffectedHorizontalCrossed,
    class_1792 exposedHorizontalCrossed,
    class_1792 weatheredHorizontalCrossed,
    class_1792 oxidizedHorizontalCrossed,
    class_1792 waxedUnaffectedRegular,
    class_1792 waxedExposedRegular,
    class_1792 waxedWeatheredRegular,
    class_1792 waxedOxidizedRegular,
    class_1792 waxedUnaffectedCrossed,
    class_1792 waxedExposedCrossed,
    class_1792 waxedWeatheredCrossed,
    class_1792 waxedOxidizedCrossed,
    class_1792 waxedUnaffectedHorizontalRegular,
    class_1792 waxedExposedHorizontalRegular,
    class_1792 waxedWeatheredHorizontalRegular,
    class_1792 waxedOxidizedHorizontalRegular,
    class_1792 waxedUnaffectedHorizontalCrossed,
    class_1792 waxedExposedHorizontalCrossed,
    class_1792 waxedWeatheredHorizontalCrossed,
    class_1792 waxedOxidizedHorizontalCrossed) implements RegistryHolder<class_1792> {

    /**
     * Registers all thirty-two ids, left to right in component order. The id is built by joining
     * prefixes in a fixed order: waxed_, then horizontal_, then crossed_, then the stage word,
     * then rootId and _bars. The unaffected stage adds no stage word. For example, with rootId
     * "copper", waxedExposedHorizontalCrossed becomes
     * waxed_horizontal_crossed_exposed_copper_bars, and unaffectedRegular becomes copper_bars.
     */
    public static OxidizingBarsItems create(String rootId, OxidizingBarsBlocks oxidizingBlocks) {
        return new OxidizingBarsItems(
            RegistryHolder.register(rootId + "_bars", oxidizingBlocks.unaffectedRegular()),
            RegistryHolder.register("exposed_" + rootId + "_bars", oxidizingBlocks.exposedRegular()),
            RegistryHolder.register("weathered_" + rootId + "_bars", oxidizingBlocks.weatheredRegular()),
            RegistryHolder.register("oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedRegular()),
            RegistryHolder.register("crossed_" + rootId + "_bars", oxidizingBlocks.unaffectedCrossed()),
            RegistryHolder.register("crossed_exposed_" + rootId + "_bars", oxidizingBlocks.exposedCrossed()),
            RegistryHolder.register("crossed_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredCrossed()),
            RegistryHolder.register("crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedCrossed()),
            RegistryHolder.register("horizontal_" + rootId + "_bars", oxidizingBlocks.unaffectedHorizontalRegular()),
            RegistryHolder.register("horizontal_exposed_" + rootId + "_bars", oxidizingBlocks.exposedHorizontalRegular()),
            RegistryHolder.register("horizontal_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredHorizontalRegular()),
            RegistryHolder.register("horizontal_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedHorizontalRegular()),
            RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", oxidizingBlocks.unaffectedHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.exposedHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedHorizontalCrossed()),
            RegistryHolder.register("waxed_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedRegular()),
            RegistryHolder.register("waxed_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedRegular()),
            RegistryHolder.register("waxed_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredRegular()),
            RegistryHolder.register("waxed_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedRegular()),
            RegistryHolder.register("waxed_crossed_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedCrossed()),
            RegistryHolder.register("waxed_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedCrossed()),
            RegistryHolder.register("waxed_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredCrossed()),
            RegistryHolder.register("waxed_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedCrossed()),
            RegistryHolder.register("waxed_horizontal_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_crossed_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedHorizontalCrossed()));
    }

    /**
     * The eight class_1792 arguments are stored unchanged in the four unwaxed and four waxed
     * regular slots, with no registration and no lookup. Only the twenty-four crossed and
     * horizontal ids are registered, using the same prefix scheme as the first overload. Arguments
     * must be passed in stage order (unaffected, exposed, weathered, oxidized) because each one
     * lands in the slot at its position.
     */
    public static OxidizingBarsItems create(
        String rootId,
        class_1792 existingUnaffectedRegularBlock,
        class_1792 existingExposedRegularBlock,
        class_1792 existingWeatheredRegularBlock,
        class_1792 existingOxidizedRegularBlock,
        class_1792 existingWaxedUnaffectedRegularBlock,
        class_1792 existingWaxedExposedRegularBlock,
        class_1792 existingWaxedWeatheredRegularBlock,
        class_1792 existingWaxedOxidizedRegularBlock,
        OxidizingBarsBlocks oxidizingBlocks) {
        return new OxidizingBarsItems(
            existingUnaffectedRegularBlock,
            existingExposedRegularBlock,
            existingWeatheredRegularBlock,
            existingOxidizedRegularBlock,
            RegistryHolder.register("crossed_" + rootId + "_bars", oxidizingBlocks.unaffectedCrossed()),
            RegistryHolder.register("crossed_exposed_" + rootId + "_bars", oxidizingBlocks.exposedCrossed()),
            RegistryHolder.register("crossed_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredCrossed()),
            RegistryHolder.register("crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedCrossed()),
            RegistryHolder.register("horizontal_" + rootId + "_bars", oxidizingBlocks.unaffectedHorizontalRegular()),
            RegistryHolder.register("horizontal_exposed_" + rootId + "_bars", oxidizingBlocks.exposedHorizontalRegular()),
            RegistryHolder.register("horizontal_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredHorizontalRegular()),
            RegistryHolder.register("horizontal_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedHorizontalRegular()),
            RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", oxidizingBlocks.unaffectedHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.exposedHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedHorizontalCrossed()),
            existingWaxedUnaffectedRegularBlock,
            existingWaxedExposedRegularBlock,
            existingWaxedWeatheredRegularBlock,
            existingWaxedOxidizedRegularBlock,
            RegistryHolder.register("waxed_crossed_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedCrossed()),
            RegistryHolder.register("waxed_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedCrossed()),
            RegistryHolder.register("waxed_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredCrossed()),
            RegistryHolder.register("waxed_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedCrossed()),
            RegistryHolder.register("waxed_horizontal_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_crossed_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedHorizontalCrossed()));
    }

    /**
     * Works like the eight-value overload, but the regular values are read from a single
     * class_11708. The eight accessors comp_4568 through comp_4575 fill, in that order, the
     * unwaxed unaffected, exposed, weathered and oxidized slots, and then the waxed slots for the
     * same four stages. Twenty-four ids are registered, left to right.
     */
    public static OxidizingBarsItems create(
        String rootId,
        class_11708 existingItems,
        OxidizingBarsBlocks oxidizingBlocks) {
        return new OxidizingBarsItems(
            existingItems.comp_4568(),
            existingItems.comp_4569(),
            existingItems.comp_4570(),
            existingItems.comp_4571(),
            RegistryHolder.register("crossed_" + rootId + "_bars", oxidizingBlocks.unaffectedCrossed()),
            RegistryHolder.register("crossed_exposed_" + rootId + "_bars", oxidizingBlocks.exposedCrossed()),
            RegistryHolder.register("crossed_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredCrossed()),
            RegistryHolder.register("crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedCrossed()),
            RegistryHolder.register("horizontal_" + rootId + "_bars", oxidizingBlocks.unaffectedHorizontalRegular()),
            RegistryHolder.register("horizontal_exposed_" + rootId + "_bars", oxidizingBlocks.exposedHorizontalRegular()),
            RegistryHolder.register("horizontal_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredHorizontalRegular()),
            RegistryHolder.register("horizontal_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedHorizontalRegular()),
            RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", oxidizingBlocks.unaffectedHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.exposedHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.weatheredHorizontalCrossed()),
            RegistryHolder.register("horizontal_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.oxidizedHorizontalCrossed()),
            existingItems.comp_4572(),
            existingItems.comp_4573(),
            existingItems.comp_4574(),
            existingItems.comp_4575(),
            RegistryHolder.register("waxed_crossed_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedCrossed()),
            RegistryHolder.register("waxed_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedCrossed()),
            RegistryHolder.register("waxed_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredCrossed()),
            RegistryHolder.register("waxed_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedCrossed()),
            RegistryHolder.register("waxed_horizontal_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedHorizontalRegular()),
            RegistryHolder.register("waxed_horizontal_crossed_" + rootId + "_bars", oxidizingBlocks.waxedUnaffectedHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_exposed_" + rootId + "_bars", oxidizingBlocks.waxedExposedHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_weathered_" + rootId + "_bars", oxidizingBlocks.waxedWeatheredHorizontalCrossed()),
            RegistryHolder.register("waxed_horizontal_crossed_oxidized_" + rootId + "_bars", oxidizingBlocks.waxedOxidizedHorizontalCrossed()));
    }

    @Override
    public ImmutableList<class_1792> toList() {
        // This order differs from the declaration order and from forEach. It groups by stage, and
        // within each stage lists the four unwaxed shapes and then the four waxed shapes. For
        // example, index 4 is waxedUnaffectedRegular and index 8 is exposedRegular. Anything that
        // relies on list positions must follow this ordering. ImmutableList.of throws if any of
        // the thirty-two values is null.
        return ImmutableList.of(
            unaffectedRegular,
            unaffectedCrossed,
            unaffectedHorizontalRegular,
            unaffectedHorizontalCrossed,
            waxedUnaffectedRegular,
            waxedUnaffectedCrossed,
            waxedUnaffectedHorizontalRegular,
            waxedUnaffectedHorizontalCrossed,
            exposedRegular,
            exposedCrossed,
            exposedHorizontalRegular,
            exposedHorizontalCrossed,
            waxedExposedRegular,
            waxedExposedCrossed,
            waxedExposedHorizontalRegular,
            waxedExposedHorizontalCrossed,
            weatheredRegular,
            weatheredCrossed,
            weatheredHorizontalRegular,
            weatheredHorizontalCrossed,
            waxedWeatheredRegular,
            waxedWeatheredCrossed,
            waxedWeatheredHorizontalRegular,
            waxedWeatheredHorizontalCrossed,
            oxidizedRegular,
            oxidizedCrossed,
            oxidizedHorizontalRegular,
            oxidizedHorizontalCrossed,
            waxedOxidizedRegular,
            waxedOxidizedCrossed,
            waxedOxidizedHorizontalRegular,
            waxedOxidizedHorizontalCrossed);
    }

    @Override
    public void forEach(Consumer<class_1792> action) {
        // Unlike toList, this visits all sixteen unwaxed values first, grouped by stage with the
        // four shapes in each. It then visits the sixteen waxed values in the same pattern. A
        // caller that needs the same sequence as toList cannot swap one method for the other.
        action.accept(unaffectedRegular);
        action.accept(unaffectedCrossed);
        action.accept(unaffectedHorizontalRegular);
        action.accept(unaffectedHorizontalCrossed);
        action.accept(exposedRegular);
        action.accept(exposedCrossed);
        action.accept(exposedHorizontalRegular);
        action.accept(exposedHorizontalCrossed);
        action.accept(weatheredRegular);
        action.accept(weatheredCrossed);
        action.accept(weatheredHorizontalRegular);
        action.accept(weatheredHorizontalCrossed);
        action.accept(oxidizedRegular);
        action.accept(oxidizedCrossed);
        action.accept(oxidizedHorizontalRegular);
        action.accept(oxidizedHorizontalCrossed);
        // The waxed half starts here, mirroring the unwaxed stage and shape order above.
        action.accept(waxedUnaffectedRegular);
        action.accept(waxedUnaffectedCrossed);
        action.accept(waxedUnaffectedHorizontalRegular);
        action.accept(waxedUnaffectedHorizontalCrossed);
        action.accept(waxedExposedRegular);
        action.accept(waxedExposedCrossed);
        action.accept(waxedExposedHorizontalRegular);
        action.accept(waxedExposedHorizontalCrossed);
        action.accept(waxedWeatheredRegular);
        action.accept(waxedWeatheredCrossed);
        action.accept(waxedWeatheredHorizontalRegular);
        action.accept(waxedWeatheredHorizontalCrossed);
        action.accept(waxedOxidizedRegular);
        action.accept(waxedOxidizedCrossed);
        action.accept(waxedOxidizedHorizontalRegular);
        action.accept(waxedOxidizedHorizontalCrossed);
    }
}
