/*
 * Groups four bar blocks into one record and registers them under names derived from a root id:
 * regular, crossed, horizontal and horizontal crossed. Metallic and wooden factory methods build
 * their block settings here and differ only in two float values and the pane type of the regular
 * member, while the generic create overloads take caller-supplied factories. Overloads that take
 * an existing block reuse it as the regular member and register only the other three. Every
 * registration here passes false, so no companion item is registered by this code. toList and
 * forEach expose the members in one fixed order.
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
import net.minecraft.class_7924;

@SuppressWarnings("UnstableApiUsage")
public record BarsBlocks(class_2248 regular, class_2248 crossed, class_2248 regularHorizontal, class_2248 crossedHorizontal) implements RegistryHolder<class_2248> {
    /**
     * With rootId "iron" the names are "iron_bars", "crossed_iron_bars", "horizontal_iron_bars"
     * and "horizontal_crossed_iron_bars". The regular member gets VANILLA_BARS and the crossed one
     * CROSSED_BARS. Both horizontal members come from the same horizontal factory and differ only
     * in the identifier they receive.
     */
    public static BarsBlocks createMetallic(String rootId, class_3620 color, class_2498 soundGroup) {
        return new BarsBlocks(
                RegistryHolder.register(rootId + "_bars", registryName -> createMetallicPaneBlock(registryName, color, soundGroup, PaneBlockType.VANILLA_BARS), false),
                RegistryHolder.register("crossed_" + rootId + "_bars", registryName -> createMetallicPaneBlock(registryName, color, soundGroup, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", registryName -> createHorizontalMetallicPaneBlock(registryName, color, soundGroup), false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", registryName -> createHorizontalMetallicPaneBlock(registryName, color, soundGroup), false)
        );
    }

    /**
     * existingBlock becomes the regular component without being registered here, so no
     * "<rootId>_bars" name is registered by this overload. The other three names match the
     * four-block version.
     */
    public static BarsBlocks createMetallic(String rootId, class_3620 color, class_2498 soundGroup, class_2248 existingBlock) {
        return new BarsBlocks(
                existingBlock,
                RegistryHolder.register("crossed_" + rootId + "_bars", registryName -> createMetallicPaneBlock(registryName, color, soundGroup, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", registryName -> createHorizontalMetallicPaneBlock(registryName, color, soundGroup), false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", registryName -> createHorizontalMetallicPaneBlock(registryName, color, soundGroup), false)
        );
    }

    /**
     * Builds the same settings as the four-argument variant below, but passes them to the
     * single-argument PaneBlock constructor with no pane type.
     */
    private static PaneBlock createMetallicPaneBlock(class_2960 registryName, class_3620 color, class_2498 soundGroup) {
        return new PaneBlock(class_4970.class_2251
                .method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                .method_31710(color)
                .method_9629(5.0F, 6.0F)
                .method_9626(soundGroup)
                .method_22488()
                .method_26235(BarsBlocks::never)
                .method_26236(BarsBlocks::never)
                .method_26245(BarsBlocks::never)
                .method_26243(BarsBlocks::never)
        );
    }

    /**
     * Same chain as the three-argument variant, with paneBlockType passed as the second PaneBlock
     * constructor argument.
     */
    private static PaneBlock createMetallicPaneBlock(class_2960 registryName, class_3620 color, class_2498 soundGroup, PaneBlockType paneBlockType) {
        return new PaneBlock(class_4970.class_2251
                .method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                .method_31710(color)
                .method_9629(5.0F, 6.0F)
                .method_9626(soundGroup)
                .method_22488()
                .method_26235(BarsBlocks::never)
                .method_26236(BarsBlocks::never)
                .method_26245(BarsBlocks::never)
                .method_26243(BarsBlocks::never),
                paneBlockType
        );
    }

    /**
     * Mirrors createMetallic with wooden settings, except that the regular member uses
     * REGULAR_BARS instead of VANILLA_BARS.
     */
    public static BarsBlocks createWooden(String rootId, class_3620 color, class_2498 soundGroup) {
        return new BarsBlocks(
                RegistryHolder.register(rootId + "_bars", registryName -> createWoodenPaneBlock(registryName, color, soundGroup, PaneBlockType.REGULAR_BARS), false),
                RegistryHolder.register("crossed_" + rootId + "_bars", registryName -> createWoodenPaneBlock(registryName, color, soundGroup, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", registryName -> createHorizontalWoodenPaneBlock(registryName, color, soundGroup), false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", registryName -> createHorizontalWoodenPaneBlock(registryName, color, soundGroup), false)
        );
    }

    /**
     * The wooden counterpart of the existing-block overload: existingBlock is used as is, and only
     * the crossed and both horizontal names are registered.
     */
    public static BarsBlocks createWooden(String rootId, class_3620 color, class_2498 soundGroup, class_2248 existingBlock) {
        return new BarsBlocks(
                existingBlock,
                RegistryHolder.register("crossed_" + rootId + "_bars", registryName -> createWoodenPaneBlock(registryName, color, soundGroup, PaneBlockType.CROSSED_BARS), false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", registryName -> createHorizontalWoodenPaneBlock(registryName, color, soundGroup), false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", registryName -> createHorizontalWoodenPaneBlock(registryName, color, soundGroup), false)
        );
    }

    private static PaneBlock createWoodenPaneBlock(class_2960 registryName, class_3620 color, class_2498 soundGroup) {
        return new PaneBlock(class_4970.class_2251
                .method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                .method_31710(color)
                .method_9629(4.0F, 3.0F)
                .method_9626(soundGroup)
                .method_22488()
                .method_26235(BarsBlocks::never)
                .method_26236(BarsBlocks::never)
                .method_26245(BarsBlocks::never)
                .method_26243(BarsBlocks::never)
        );
    }

    /**
     * Differs from the metallic four-argument variant only in the 4.0F, 3.0F values.
     */
    private static PaneBlock createWoodenPaneBlock(class_2960 registryName, class_3620 color, class_2498 soundGroup, PaneBlockType paneBlockType) {
        return new PaneBlock(class_4970.class_2251
                .method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                .method_31710(color)
                .method_9629(4.0F, 3.0F)
                .method_9626(soundGroup)
                .method_22488()
                .method_26235(BarsBlocks::never)
                .method_26236(BarsBlocks::never)
                .method_26245(BarsBlocks::never)
                .method_26243(BarsBlocks::never),
                paneBlockType
        );
    }

    /**
     * Horizontal blocks take no pane type; they get the same metallic settings as the vertical
     * ones, wrapped in HorizontalPaneBlock.
     */
    private static HorizontalPaneBlock createHorizontalMetallicPaneBlock(class_2960 registryName, class_3620 color, class_2498 soundGroup) {
        return new HorizontalPaneBlock(class_4970.class_2251
                .method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                .method_31710(color)
                .method_9629(5.0F, 6.0F)
                .method_9626(soundGroup)
                .method_22488()
                .method_26235(BarsBlocks::never)
                .method_26236(BarsBlocks::never)
                .method_26245(BarsBlocks::never)
                .method_26243(BarsBlocks::never)
        );
    }

    /**
     * Wooden settings with 4.0F, 3.0F, otherwise identical to the horizontal metallic factory.
     */
    private static HorizontalPaneBlock createHorizontalWoodenPaneBlock(class_2960 registryName, class_3620 color, class_2498 soundGroup) {
        return new HorizontalPaneBlock(class_4970.class_2251
                .method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, registryName))
                .method_31710(color)
                .method_9629(4.0F, 3.0F)
                .method_9626(soundGroup)
                .method_22488()
                .method_26235(BarsBlocks::never)
                .method_26236(BarsBlocks::never)
                .method_26245(BarsBlocks::never)
                .method_26243(BarsBlocks::never)
        );
    }

    /**
     * verticalGetter is called once for the regular name and once for the crossed name, each time
     * with that name's identifier. Any difference between the two blocks must come from that
     * identifier. horizontalGetter serves both horizontal members the same way.
     */
    public static <BarsBlock extends PaneBlock, HorizontalBarsBlock extends HorizontalPaneBlock> BarsBlocks create(String rootId, Function<class_2960, ? extends BarsBlock> verticalGetter, Function<class_2960, ? extends HorizontalBarsBlock> horizontalGetter) {
        return new BarsBlocks(
                RegistryHolder.register(rootId + "_bars", verticalGetter, false),
                RegistryHolder.register("crossed_" + rootId + "_bars", verticalGetter, false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", horizontalGetter, false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", horizontalGetter, false)
        );
    }

    /**
     * existingRegularBlock fills the regular slot unregistered, so verticalGetter is called only
     * once, for the crossed name.
     */
    public static <BarsBlock extends PaneBlock, HorizontalBarsBlock extends HorizontalPaneBlock> BarsBlocks create(String rootId, class_2248 existingRegularBlock, Function<class_2960, ? extends BarsBlock> verticalGetter, Function<class_2960, ? extends HorizontalBarsBlock> horizontalGetter) {
        return new BarsBlocks(
                existingRegularBlock,
                RegistryHolder.register("crossed_" + rootId + "_bars", verticalGetter, false),
                RegistryHolder.register("horizontal_" + rootId + "_bars", horizontalGetter, false),
                RegistryHolder.register("horizontal_crossed_" + rootId + "_bars", horizontalGetter, false)
        );
    }

    /**
     * The boxed Boolean result and the entity type parameter let this overload serve the hook that
     * also receives a type. It returns false for every input.
     */
    private static Boolean never(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return false;
    }

    /**
     * Serves the three-argument hooks and returns false for every input.
     */
    private static boolean never(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public ImmutableList<class_2248> toList() {
        // ImmutableList.of rejects nulls, so a null existing block passed to an overload above
        // would make this throw NullPointerException.
        return ImmutableList.of(
                regular,
                crossed,
                regularHorizontal,
                crossedHorizontal
        );
    }

    @Override
    public void forEach(Consumer<class_2248> action) {
        // Calls action exactly four times, in the same order as toList, without building a list.
        action.accept(regular);
        action.accept(crossed);
        action.accept(regularHorizontal);
        action.accept(crossedHorizontal);
    }
}
