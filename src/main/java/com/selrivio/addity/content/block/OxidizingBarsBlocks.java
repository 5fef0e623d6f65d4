/*
 * Builds and groups a family of 32 bar blocks for one material name: four weather states, each in
 * regular, crossed, horizontal and horizontal crossed forms, with an unwaxed and a waxed copy of
 * each. Each create method hands RegistryHolder.register a name and a factory function that turns
 * the registry name into a block, and stores the returned blocks in the record's components. The
 * private factory helpers build the same block settings every time and differ only in block class,
 * weather state and, for non-horizontal bars, pane type. Callers then walk the set through toList
 * or forEach, which visit the same 32 blocks in different orders.
 */
package com.selrivio.addity.content.block;

import com.google.common.collect.ImmutableList;
import com.selrivio.addity.content.RegistryHolder;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_1299;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5955;
import net.minecraft.class_7924;

/**
 * Components are positional and all share one type, so each create call must pass its 32 arguments
 * in exactly this order: regular, crossed, horizontal, horizontal crossed for each weather state,
 * then the same sixteen again waxed. A swapped argument still compiles and simply stores a block
 * under the wrong component.
 */
public record OxidizingBarsBlocks(class_2248 unaffectedRegular, class_2248 exposedRegular, class_2248 weatheredRegular, class_2248 oxidizedRegular,
                                  class_2248 unaffectedCrossed, class_2248 exposedCrossed, class_2248 weatheredCrossed, class_2248 oxidizedCrossed,
                                  class_2248 unaffectedHorizontalRegular, class_2248 exposedHorizontalRegular, class_2248 weatheredHorizontalRegular, class_2248 oxidizedHorizontalRegular,
                                  class_2248 unaffectedHorizontalCrossed, class_2248 exposedHorizontalCrossed, class_2248 weatheredHorizontalCrossed, class_2248 oxidizedHorizontalCrossed,
                                  class_2248 waxedUnaffectedRegular, class_2248 waxedExposedRegular, class_2248 waxedWeatheredRegular, class_2248 waxedOxidizedRegular,
                                  class_2248 waxedUnaffectedCrossed, class_2248 waxedExposedCrossed, class_2248 waxedWeatheredCrossed, class_2248 waxedOxidizedCrossed,
                                  class_2248 waxedUnaffectedHorizontalRegular, class_2248 waxedExposedHorizontalRegular, class_2248 waxedWeatheredHorizontalRegular, class_2248 waxedOxidizedHorizontalRegular,
                                  class_2248 waxedUnaffectedHorizontalCrossed, class_2248 waxedExposedHorizontalCrossed, class_2248 waxedWeatheredHorizontalCrossed, class_2248 waxedOxidizedHorizontalCrossed
) implements RegistryHolder<class_2248> {
    /**
     * Registers all 32 blocks under names built from rootId. For rootId "tin" the first is
     * "tin_bars", the sixth "crossed_exposed_tin_bars" and the last
     * "waxed_horizontal_crossed_oxidized_tin_bars". Prefixes follow a fixed order: waxed first,
     * then horizontal, then crossed, then the weather state, and the unaffected state adds no
     * prefix. Registration happens as the constructor arguments are evaluated, left to right, so
     * blocks are registered in the same order as the record components. Calling this twice with
     * the same rootId asks to register every name a second time.
     */
    public static OxidizingBarsBlocks create(String rootId) {
        // The four weather-state constants appear in the same sequence in every group, field_28704
        // through field_28707, paired with the unprefixed, exposed, weathered and oxidized names.
        // Horizontal and horizontal crossed entries call the same helper with the same arguments,
        // so only their registry names tell them apart here.
        return new OxidizingBarsBlocks(
                RegistryHolder.register(rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28704, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("exposed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28705, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("weathered_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28706, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("oxidized_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28707, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("crossed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28704, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("crossed_exposed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28705, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("crossed_weathered_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28706, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("crossed_oxidized_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28707, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("horizontal_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("horizontal_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("horizontal_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("horizontal_crossed_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("horizontal_crossed_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("horizontal_crossed_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false),
                RegistryHolder.register("waxed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28704, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("waxed_exposed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28705, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("waxed_weathered_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28706, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("waxed_oxidized_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28707, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("waxed_crossed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28704, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_crossed_exposed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28705, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_crossed_weathered_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28706, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_crossed_oxidized_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28707, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_horizontal_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("waxed_horizontal_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("waxed_horizontal_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("waxed_horizontal_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false),
                RegistryHolder.register("waxed_horizontal_crossed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("waxed_horizontal_crossed_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("waxed_horizontal_crossed_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("waxed_horizontal_crossed_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false)
        );
    }

    /**
     * Variant for a material whose regular bars already exist as blocks. The eight passed-in
     * blocks fill the unwaxed and waxed regular slots as given and are not registered here, while
     * the other 24 are registered under the same names the single-argument create uses. The passed
     * blocks still appear in toList and forEach, so anything run over the set also touches them.
     * Argument order matters: the four unwaxed blocks go unaffected, exposed, weathered, oxidized,
     * then the four waxed ones in the same order.
     */
    public static OxidizingBarsBlocks create(String rootId, class_2248 existingUnaffectedRegularBlock, class_2248 existingExposedRegularBlock, class_2248 existingWeatheredRegularBlock, class_2248 existingOxidizedRegularBlock, class_2248 existingWaxedUnaffectedRegularBlock, class_2248 existingWaxedExposedRegularBlock, class_2248 existingWaxedWeatheredRegularBlock, class_2248 existingWaxedOxidizedRegularBlock) {
        return new OxidizingBarsBlocks(
                existingUnaffectedRegularBlock,
                existingExposedRegularBlock,
                existingWeatheredRegularBlock,
                existingOxidizedRegularBlock,
                RegistryHolder.register("crossed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28704, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("crossed_exposed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28705, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("crossed_weathered_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28706, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("crossed_oxidized_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28707, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("horizontal_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("horizontal_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("horizontal_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("horizontal_crossed_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("horizontal_crossed_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("horizontal_crossed_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false),
                existingWaxedUnaffectedRegularBlock,
                existingWaxedExposedRegularBlock,
                existingWaxedWeatheredRegularBlock,
                existingWaxedOxidizedRegularBlock,
                RegistryHolder.register("waxed_crossed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28704, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_crossed_exposed_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28705, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_crossed_weathered_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28706, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_crossed_oxidized_" + rootId + "_bars", createOxidizingBarsBlock(class_5955.class_5811.field_28707, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("waxed_horizontal_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("waxed_horizontal_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("waxed_horizontal_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("waxed_horizontal_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false),
                RegistryHolder.register("waxed_horizontal_crossed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28704), false),
                RegistryHolder.register("waxed_horizontal_crossed_exposed_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28705), false),
                RegistryHolder.register("waxed_horizontal_crossed_weathered_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28706), false),
                RegistryHolder.register("waxed_horizontal_crossed_oxidized_" + rootId + "_bars", createHorizontalOxidizingBarsBlock(class_5955.class_5811.field_28707), false)
        );
    }

    /**
     * Orders the blocks by weather state: for each state, its four unwaxed forms, then its four
     * waxed forms. Index 0 is unaffected regular, 4 is waxed unaffected regular and 31 is waxed
     * oxidized horizontal crossed. This differs from forEach, which visits all unwaxed blocks
     * first, so code that relies on position must stick to one of the two.
     */
    @Override
    public ImmutableList<class_2248> toList() {
        return ImmutableList.of(
                unaffectedRegular, unaffectedCrossed, unaffectedHorizontalRegular, unaffectedHorizontalCrossed,
                waxedUnaffectedRegular, waxedUnaffectedCrossed, waxedUnaffectedHorizontalRegular, waxedUnaffectedHorizontalCrossed,
                exposedRegular, exposedCrossed, exposedHorizontalRegular, exposedHorizontalCrossed,
                waxedExposedRegular, waxedExposedCrossed, waxedExposedHorizontalRegular, waxedExposedHorizontalCrossed,
                weatheredRegular, weatheredCrossed, weatheredHorizontalRegular, weatheredHorizontalCrossed,
                waxedWeatheredRegular, waxedWeatheredCrossed, waxedWeatheredHorizontalRegular, waxedWeatheredHorizontalCrossed,
                oxidizedRegular, oxidizedCrossed, oxidizedHorizontalRegular, oxidizedHorizontalCrossed,
                waxedOxidizedRegular, waxedOxidizedCrossed, waxedOxidizedHorizontalRegular, waxedOxidizedHorizontalCrossed
        );
    }

    /**
     * Calls action once for each of the 32 blocks without building a list. It visits the sixteen
     * unwaxed blocks first, grouped by weather state from unaffected to oxidized, then the sixteen
     * waxed ones in the same pattern; within each state the order is regular, crossed, horizontal,
     * horizontal crossed.
     */
    @Override
    public void forEach(Consumer<class_2248> action) {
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
        // Second half: the waxed blocks, in the same order as the unwaxed ones above.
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

    /**
     * Returns a factory rather than a block so that the registry name can be supplied first. The
     * block's settings embed a key built through method_63500 from that same name, so the function
     * must be called with the name the block is registered under. Each call of the function gets a
     * fresh settings object from method_9637, so no settings object is shared between blocks.
     * weatherState and paneBlockType go straight to the OxidizingPaneBlock constructor; create
     * passes either VANILLA_BARS or CROSSED_BARS.
     */
    private static Function<class_2960, ? extends OxidizingPaneBlock> createOxidizingBarsBlock(class_5955.class_5811 weatherState, PaneBlockType paneBlockType) {
        // Each of the four predicate settings receives a method reference to never, so those
        // checks return false for every state and position. The compiler picks the overload of
        // never that matches the parameter list each setting expects.
        return registryName -> new OxidizingPaneBlock(
                class_4970.class_2251.method_9637()
                        .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                        .method_31710(class_3620.field_16005)
                        .method_9626(class_2498.field_47086)
                        .method_9629(5.0F, 6.0F)
                        .method_26235(OxidizingBarsBlocks::never)
                        .method_26236(OxidizingBarsBlocks::never)
                        .method_26245(OxidizingBarsBlocks::never)
                        .method_26243(OxidizingBarsBlocks::never)
                        .method_9640(),
                weatherState,
                paneBlockType
        );
    }

    /**
     * Uses the same settings as createOxidizingBarsBlock but builds an
     * OxidizingHorizontalPaneBlock, which takes no pane type. create therefore calls it
     * identically for both horizontal forms, and the blocks it returns for them are built from the
     * same arguments.
     */
    private static Function<class_2960, ? extends OxidizingHorizontalPaneBlock> createHorizontalOxidizingBarsBlock(class_5955.class_5811 weatherState) {
        // As above, the key passed to method_63500 comes from the name handed to the returned
        // function.
        return registryName -> new OxidizingHorizontalPaneBlock(
                class_4970.class_2251.method_9637()
                        .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                        .method_31710(class_3620.field_16005)
                        .method_9626(class_2498.field_47086)
                        .method_9629(5.0F, 6.0F)
                        .method_26235(OxidizingBarsBlocks::never)
                        .method_26236(OxidizingBarsBlocks::never)
                        .method_26245(OxidizingBarsBlocks::never)
                        .method_26243(OxidizingBarsBlocks::never)
                        .method_9640(),
                weatherState
        );
    }

    /**
     * Three-argument overload for the settings whose predicate takes a state, a block view and a
     * position; it ignores all three and returns false.
     */
    private static boolean never(class_2680 blockState, class_1922 blockView, class_2338 blockPos) {
        return false;
    }

    /**
     * Four-argument overload for the setting whose predicate also receives an entity type. It
     * returns Boolean rather than boolean, and the literal false is autoboxed.
     */
    private static Boolean never(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_1299<?> entityType) {
        return false;
    }
}
