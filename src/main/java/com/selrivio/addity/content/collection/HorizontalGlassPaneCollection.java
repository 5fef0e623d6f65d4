/*
 * Keeps one value for each of the eighteen horizontal glass panes and builds new collections slot
 * by slot. zipMap is the one place that walks the slots, and map, prefixAndAppendColor,
 * registerBlocks and registerBlockItems all go through it, so each calls its function once per
 * slot, from basic to tinted. A typical chain turns a base name from create into pane ids with
 * prefixAndAppendColor, registers the blocks, and hands the returned block collection to
 * registerBlockItems, so blocks must be registered before their items.
 */
package com.selrivio.addity.content.collection;

import com.google.common.collect.ImmutableList;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.references.BlockItemId;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.apache.commons.lang3.function.TriFunction;

/**
 * The eighteen horizontal glass panes in fixed slots: plain glass, the sixteen stained colours,
 * then tinted. Every helper fills and reads them in this order.
 */
public record HorizontalGlassPaneCollection<T>(
        T basic, T white, T red, T orange, T pink, T yellow, T lime, T green, T lightBlue,
        T cyan, T blue, T magenta, T purple, T brown, T gray, T lightGray, T black, T tinted) {

    /**
     * Id prefix per slot; prefixed to "glass_pane" it gives the pane's id, e.g.
     * "horizontal_light_blue_stained_glass_pane".
     */
    public static final HorizontalGlassPaneCollection<String> PREFIXES = new HorizontalGlassPaneCollection<>(
            "horizontal_", "horizontal_white_stained_", "horizontal_red_stained_", "horizontal_orange_stained_",
            "horizontal_pink_stained_", "horizontal_yellow_stained_", "horizontal_lime_stained_", "horizontal_green_stained_",
            "horizontal_light_blue_stained_", "horizontal_cyan_stained_", "horizontal_blue_stained_", "horizontal_magenta_stained_",
            "horizontal_purple_stained_", "horizontal_brown_stained_", "horizontal_gray_stained_", "horizontal_light_gray_stained_",
            "horizontal_black_stained_", "horizontal_tinted_");

    /**
     * Dye colour per slot. The plain pane has none; the tinted pane is dark, and its block ignores
     * the dye for its map colour.
     */
    public static final HorizontalGlassPaneCollection<DyeColor> COLORS = new HorizontalGlassPaneCollection<>(
            null, DyeColor.WHITE, DyeColor.RED, DyeColor.ORANGE, DyeColor.PINK, DyeColor.YELLOW, DyeColor.LIME, DyeColor.GREEN,
            DyeColor.LIGHT_BLUE, DyeColor.CYAN, DyeColor.BLUE, DyeColor.MAGENTA, DyeColor.PURPLE, DyeColor.BROWN, DyeColor.GRAY,
            DyeColor.LIGHT_GRAY, DyeColor.BLACK, DyeColor.BLACK);

    /**
     * Same base name in every slot, meant to be passed through prefixAndAppendColor.
     */
    public static HorizontalGlassPaneCollection<String> create(String baseName) {
        // Every slot holds the same string reference; the slots only differ once
        // prefixAndAppendColor adds the PREFIXES.
        return new HorizontalGlassPaneCollection<>(baseName, baseName, baseName, baseName, baseName, baseName, baseName, baseName,
                baseName, baseName, baseName, baseName, baseName, baseName, baseName, baseName, baseName, baseName);
    }

    /**
     * For "glass_pane" this yields "horizontal_glass_pane", "horizontal_white_stained_glass_pane",
     * ..., "horizontal_tinted_glass_pane".
     */
    public static HorizontalGlassPaneCollection<String> prefixAndAppendColor(HorizontalGlassPaneCollection<String> IDs) {
        // Each slot's prefix goes in front of whatever that slot of IDs holds, so the input need
        // not share one base name: create("glass_pane") gives "horizontal_glass_pane" in basic and
        // "horizontal_tinted_glass_pane" in tinted.
        return zipMap(PREFIXES, IDs, (prefix, id) -> prefix + id);
    }

    /**
     * The factory gets each slot's dye colour, and true only for the tinted slot.
     */
    public static <B extends Block> HorizontalGlassPaneCollection<Block> registerBlocks(
            HorizontalGlassPaneCollection<BlockItemId> IDs,
            TriFunction<ResourceKey<Block>, DyeColor, Boolean, B> blockFactory) {
        // The tinted flag comes from the block id's path, not the slot:
        // "horizontal_tinted_glass_pane" contains "tinted" and gives true, while
        // "horizontal_red_stained_glass_pane" gives false. The colour comes from COLORS, so basic
        // hands the factory null and tinted hands it BLACK. Registry.register returns the block it
        // registered, which becomes that slot's value.
        return zipMap(COLORS, IDs, (color, id) -> Registry.register(BuiltInRegistries.BLOCK, id.block(),
                blockFactory.apply(id.block(), color, id.block().identifier().getPath().contains("tinted"))));
    }

    /**
     * Items register in slot order, basic first. blocks must be in the same slot order as IDs, as
     * the collection that registerBlocks returns is, and each result slot holds the item that
     * Registry.register returned.
     */
    public static HorizontalGlassPaneCollection<Item> registerBlockItems(
            HorizontalGlassPaneCollection<BlockItemId> IDs,
            HorizontalGlassPaneCollection<Block> blocks,
            BiFunction<ResourceKey<Item>, Block, Item> itemFactory) {
        // The item of each slot wraps the block of the same slot.
        return zipMap(IDs, blocks, (id, block) -> Registry.register(BuiltInRegistries.ITEM, id.item(), itemFactory.apply(id.item(), block)));
    }

    /**
     * Calls operation exactly eighteen times, once per component. Java evaluates constructor
     * arguments left to right, so side effects such as registering happen from basic to tinted.
     * Values pass through unchanged, null included, so operation must accept null wherever an
     * input has one, as COLORS does in basic.
     */
    public static <T, U, R> HorizontalGlassPaneCollection<R> zipMap(
            HorizontalGlassPaneCollection<T> first,
            HorizontalGlassPaneCollection<U> second,
            BiFunction<T, U, R> operation) {
        return new HorizontalGlassPaneCollection<>(
                operation.apply(first.basic(), second.basic()),
                operation.apply(first.white(), second.white()),
                operation.apply(first.red(), second.red()),
                operation.apply(first.orange(), second.orange()),
                operation.apply(first.pink(), second.pink()),
                operation.apply(first.yellow(), second.yellow()),
                operation.apply(first.lime(), second.lime()),
                operation.apply(first.green(), second.green()),
                operation.apply(first.lightBlue(), second.lightBlue()),
                operation.apply(first.cyan(), second.cyan()),
                operation.apply(first.blue(), second.blue()),
                operation.apply(first.magenta(), second.magenta()),
                operation.apply(first.purple(), second.purple()),
                operation.apply(first.brown(), second.brown()),
                operation.apply(first.gray(), second.gray()),
                operation.apply(first.lightGray(), second.lightGray()),
                operation.apply(first.black(), second.black()),
                operation.apply(first.tinted(), second.tinted())
        );
    }

    /**
     * Pairs the collection with itself and drops the second value, so mapper runs once per slot,
     * in slot order.
     */
    public <U> HorizontalGlassPaneCollection<U> map(Function<T, U> mapper) {
        return zipMap(this, this, (value, unused) -> mapper.apply(value));
    }

    /**
     * Index 0 is basic and index 17 is tinted, in component order. Guava's ImmutableList.of throws
     * NullPointerException on a null element, so this fails for any collection with an empty slot,
     * such as COLORS.
     */
    public ImmutableList<T> toList() {
        return ImmutableList.of(basic, white, red, orange, pink, yellow, lime, green, lightBlue,
                cyan, blue, magenta, purple, brown, gray, lightGray, black, tinted);
    }
}
