/*
 * Holds one value for each of the four bars variants and builds them in step by zipping with
 * TYPES, whose fields are each variant's name prefix. zipMap drives every builder, pairing fields
 * by position. A base name from create goes through prefixWithType to become ids, and
 * registerBlocks or registerBlocksWithExistingVanillaBlock turns those ids into blocks.
 * registerBlockItems takes both the ids and the blocks, using getByType to map each prefix back to
 * its block.
 */
package com.selrivio.addity.content.collection;

import com.google.common.collect.ImmutableList;
import com.selrivio.addity.content.block.PaneBlockType;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.references.BlockItemId;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record BarsCollection<T>(T regular, T crossed, T horizontal, T horizontalCrossed) {

    /**
     * getByType recognises exactly these four strings, so a change to a prefix here needs the same
     * change there.
     */
    public static final BarsCollection<String> TYPES = new BarsCollection<>("", "crossed_", "horizontal_", "horizontal_crossed_");

    /**
     * For example, create("oak") followed by prefixWithType gives "oak", "crossed_oak",
     * "horizontal_oak" and "horizontal_crossed_oak".
     */
    public static BarsCollection<String> create(String baseName) {
        return new BarsCollection<>(baseName, baseName, baseName, baseName);
    }

    public static <B extends Block> BarsCollection<Block> registerBlocks(
            BarsCollection<BlockItemId> IDs,
            BiFunction<ResourceKey<Block>, PaneBlockType, B> blockFactory,
            Function<ResourceKey<Block>, B> horizontalBlockFactory) {

        return zipMap(TYPES, IDs, (type, id) -> {
            // Both horizontal prefixes contain "horizontal", so those two slots use the
            // one-argument factory and get no PaneBlockType.
            if (type.contains("horizontal")) {
                return Registry.register(BuiltInRegistries.BLOCK, id.block(), horizontalBlockFactory.apply(id.block()));
            } else {
                // For the regular slot the prefix is empty, so an id whose block contains "copper"
                // yields VANILLA_BARS; the crossed slot yields CROSSED_BARS.
                PaneBlockType paneBlockType = PaneBlockType.getPaneBlockType(type,id);
                return Registry.register(BuiltInRegistries.BLOCK, id.block(), blockFactory.apply(id.block(),paneBlockType));
            }

        });
    }

    public static <B extends Block> BarsCollection<Block> registerBlocksWithExistingVanillaBlock(
            B existingVanillaBlock,
            BarsCollection<BlockItemId> IDs,
            BiFunction<ResourceKey<Block>, PaneBlockType, B> blockFactory,
            Function<ResourceKey<Block>, B> horizontalBlockFactory) {

        return zipMap(TYPES, IDs, (type, id) -> {

            PaneBlockType paneBlockType = PaneBlockType.getPaneBlockType(type,id);
            // The regular slot returns the given block as is, so nothing is registered under the
            // regular id.
            if(type.isEmpty()) return existingVanillaBlock;
            if (type.contains("horizontal")) {
                return Registry.register(BuiltInRegistries.BLOCK, id.block(), horizontalBlockFactory.apply(id.block()));
            } else {
                return Registry.register(BuiltInRegistries.BLOCK, id.block(), blockFactory.apply(id.block(),paneBlockType));
            }

        });
    }

    public static BarsCollection<Item> registerBlockItems(
            BarsCollection<BlockItemId> IDs,
            BarsCollection<Block> blocks,
            BiFunction<ResourceKey<Item>, Block, Item> itemFactory) {

        return zipMap(TYPES, IDs, (type, id) -> {
            // Items in the vanilla namespace already exist and are only looked up
            if (id.item().identifier().getNamespace().equals("minecraft")) {
                return BuiltInRegistries.ITEM.getValue(id.item());
            }
            // getByType(type) picks the block in the same slot as this id, so each item wraps its
            // matching variant.
            return Registry.register(BuiltInRegistries.ITEM, id.item(), itemFactory.apply(id.item(), blocks.getByType(type)));
        });
    }

    public static BarsCollection<String> prefixWithType(BarsCollection<String> IDs) {
        return zipMap(TYPES, IDs, (type, id) -> type + id);
    }

    /**
     * Applies operation in field order, regular first, so any registration side effects happen in
     * that order.
     */
    public static <T, U, R> BarsCollection<R> zipMap(
            BarsCollection<T> first,
            BarsCollection<U> second,
            BiFunction<T, U, R> operation) {
        return new BarsCollection<>(
                operation.apply(first.regular(), second.regular()),
                operation.apply(first.crossed(), second.crossed()),
                operation.apply(first.horizontal(), second.horizontal()),
                operation.apply(first.horizontalCrossed(), second.horizontalCrossed())
        );
    }

    public T getByType(String type) {
        return switch (type) {
            case "" -> regular;
            case "crossed_" -> crossed;
            case "horizontal_" -> horizontal;
            case "horizontal_crossed_" -> horizontalCrossed;
            // Any other string, such as a base name or a full id, gives null.
            default -> null;
        };
    }

    public <U> BarsCollection<U> map(Function<T, U> mapper) {
        return new BarsCollection<>(
                mapper.apply(regular),
                mapper.apply(crossed),
                mapper.apply(horizontal),
                mapper.apply(horizontalCrossed)
        );
    }

    public ImmutableList<T> toList() {
        return ImmutableList.of(regular, crossed, horizontal, horizontalCrossed);
    }

    public void forEach(Consumer<T> action) {
        action.accept(regular);
        action.accept(crossed);
        action.accept(horizontal);
        action.accept(horizontalCrossed);
    }
}
