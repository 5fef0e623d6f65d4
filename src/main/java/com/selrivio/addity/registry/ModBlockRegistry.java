/*
 * Registers the mod's blocks at startup: bar sets in iron, gold, copper and thirteen woods, a
 * short fence for each wood, and a set of horizontal glass panes. init() passes the private
 * factory methods to the collection classes, which call them with each id and pane type they need,
 * and then gathers the results into the two public lists. Every block field stays null until
 * init() runs, so init() must run before anything reads them. Copper oxidation and waxing links
 * are registered right after COPPER_BARS is assigned, because both helpers read that field.
 */
package com.selrivio.addity.registry;

import com.selrivio.addity.content.block.HorizontalPaneBlock;
import com.selrivio.addity.content.block.OxidizingHorizontalPaneBlock;
import com.selrivio.addity.content.block.OxidizingPaneBlock;
import com.selrivio.addity.content.block.PaneBlock;
import com.selrivio.addity.content.block.PaneBlockType;
import com.selrivio.addity.content.block.ShortFenceBlock;
import com.selrivio.addity.content.collection.BarsCollection;
import com.selrivio.addity.content.collection.HorizontalGlassPaneCollection;
import com.selrivio.addity.content.collection.OxidizingBarsCollection;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

/**
 * Holds only static state and static methods; nothing here needs an instance.
 */
public class ModBlockRegistry {
    /**
     * Empty until the end of init(), then holds every block that each bars collection's toList()
     * returns, in the order the adds run below. Each call to init() appends again, so a second
     * call would add duplicates.
     */
    public static final List<Block> BARS_BLOCKS = new ArrayList<>();
    /**
     * Filled at the end of init() with the thirteen short fences, in the order listed there.
     */
    public static final List<Block> SHORT_FENCE_BLOCKS = new ArrayList<>();

    /**
     * A TagKey only names a tag in the block registry; nothing in this class adds blocks to these
     * tags.
     */
    public static final TagKey<Block> SHORT_WOODEN_FENCES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_wooden_fences"));
    public static final TagKey<Block> SHORT_FENCES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_fences"));

    public static final TagKey<Block> VANILLA_BARS_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "vanilla_styled_bars"));
    public static final TagKey<Block> REGULAR_BARS_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "regular_styled_bars"));
    public static final TagKey<Block> CROSSED_BARS_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "crossed_styled_bars"));
    public static final TagKey<Block> BARS_BLOCKS_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "bars"));
    /**
     * The slash in the path makes this a nested tag, so it is a separate key from
     * BARS_BLOCKS_TAG_KEY and does not share its members.
     */
    public static final TagKey<Block> BARS_METALLIC_BLOCKS_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "bars/metallic"));
    public static final TagKey<Block> BARS_WOODEN_BLOCKS_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "bars/wooden"));

    /**
     * These keys point at tags in the vanilla namespace rather than creating new ones, so a block
     * becomes a member only through tag data for those exact ids.
     */
    public static final TagKey<Block> MINEABLE_AXE_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "mineable/axe"));
    public static final TagKey<Block> MINEABLE_PICKAXE_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "mineable/pickaxe"));
    public static final TagKey<Block> NON_FLAMMABLE_WOOD_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "non_flammable_wood"));
    /**
     * Creating a key in another mod's namespace does not need that mod to be loaded; the tag is
     * simply empty if nothing fills it.
     */
    public static final TagKey<Block> FAN_TRANSPARENT_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("create", "fan_transparent"));

    public static final TagKey<Block> VERTICAL_GLASS_PANES_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "vertical_glass_panes"));
    public static final TagKey<Block> HORIZONTAL_GLASS_PANES_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "horizontal_glass_panes"));
    public static final TagKey<Block> GLASS_PANES_TAG_KEY = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("addity", "glass_panes"));


    /**
     * Each collection is null until its line in init() assigns it.
     */
    public static BarsCollection<Block> IRON_BARS;
    public static BarsCollection<Block> GOLD_BARS;
    public static OxidizingBarsCollection<Block> COPPER_BARS;

    public static BarsCollection<Block> ACACIA_BARS;
    public static BarsCollection<Block> BIRCH_BARS;
    public static BarsCollection<Block> JUNGLE_BARS;
    public static BarsCollection<Block> OAK_BARS;
    public static BarsCollection<Block> DARK_OAK_BARS;
    public static BarsCollection<Block> SPRUCE_BARS;
    public static BarsCollection<Block> MANGROVE_BARS;
    public static BarsCollection<Block> CHERRY_BARS;
    public static BarsCollection<Block> PALE_OAK_BARS;
    public static BarsCollection<Block> BAMBOO_BARS;
    public static BarsCollection<Block> POPLAR_BARS;
    public static BarsCollection<Block> CRIMSON_BARS;
    public static BarsCollection<Block> WARPED_BARS;

    /**
     * Each fence is assigned inside init(), right after the bars of the same wood.
     */
    public static Block SHORT_ACACIA_FENCE;
    public static Block SHORT_BIRCH_FENCE;
    public static Block SHORT_JUNGLE_FENCE;
    public static Block SHORT_OAK_FENCE;
    public static Block SHORT_DARK_OAK_FENCE;
    public static Block SHORT_SPRUCE_FENCE;
    public static Block SHORT_MANGROVE_FENCE;
    public static Block SHORT_CHERRY_FENCE;
    public static Block SHORT_PALE_OAK_FENCE;
    public static Block SHORT_BAMBOO_FENCE;
    public static Block SHORT_POPLAR_FENCE;
    public static Block SHORT_CRIMSON_FENCE;
    public static Block SHORT_WARPED_FENCE;
    
    /**
     * Null until near the end of init(), after all bars and fences are registered.
     */
    public static HorizontalGlassPaneCollection<Block> HORIZONTAL_GLASS_PANES;

    /**
     * Registers everything in a fixed order and fills BARS_BLOCKS and SHORT_FENCE_BLOCKS. It is
     * meant to run once, before any field of this class is read.
     */
    public static void init() {
        // The collection receives the vanilla block along with the factories. The lambdas fit the
        // factories to the (id, type) and (id) shapes the collection calls, and fix the map color
        // for this material.
        IRON_BARS = BarsCollection.registerBlocksWithExistingVanillaBlock(
                Blocks.IRON_BARS, ModBlockItemIds.IRON_BARS, (id, type) -> createMetallicPaneBlock(id, MapColor.COLOR_GRAY, type),
                id -> createHorizontalMetallicPaneBlock(id, MapColor.COLOR_GRAY));
        // Both gold lambdas use MapColor.GOLD; the vertical blocks take SoundType.METAL as an
        // explicit argument.
        GOLD_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.GOLD_BARS, (id, type) -> createWoodenPaneBlock(id, MapColor.GOLD, SoundType.METAL, type),
                id -> createHorizontalMetallicPaneBlock(id, MapColor.GOLD));
        // The factory references take an extra WeatherState argument, so the collection supplies
        // one weathering stage per call.
        COPPER_BARS = OxidizingBarsCollection.registerWithExistingVanillaBlocks(
                Blocks.COPPER_BARS,  ModBlockItemIds.COPPER_BARS, ModBlockRegistry::createOxidizingBarsBlock,
                ModBlockRegistry::createHorizontalOxidizingBarsBlock);

        // Both helpers dereference COPPER_BARS, so moving these calls above its assignment would
        // throw a NullPointerException.
        ModBlockRegistry.registerOxidationStates();
        ModBlockRegistry.registerWaxableStates();

        // Each wood repeats the same pattern: a bars collection built with the wooden factories,
        // then a short fence registered under "short_<wood>_fence".
        ACACIA_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.ACACIA_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        // The id string appears twice: once as the registry name and once inside the block's
        // properties through setId. Both copies must stay identical, or the block's stored key
        // will not match the name it is registered under.
        SHORT_ACACIA_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_acacia_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_acacia_fence"), MapColor.WOOD, SoundType.WOOD));

        BIRCH_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.BIRCH_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_BIRCH_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_birch_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_birch_fence"), MapColor.WOOD, SoundType.WOOD));

        JUNGLE_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.JUNGLE_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_JUNGLE_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_jungle_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_jungle_fence"), MapColor.WOOD, SoundType.WOOD));

        OAK_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.OAK_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_OAK_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_oak_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_oak_fence"), MapColor.WOOD, SoundType.WOOD));

        DARK_OAK_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.DARK_OAK_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_DARK_OAK_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_dark_oak_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_dark_oak_fence"), MapColor.WOOD, SoundType.WOOD));

        SPRUCE_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.SPRUCE_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_SPRUCE_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_spruce_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_spruce_fence"), MapColor.WOOD, SoundType.WOOD));

        MANGROVE_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.MANGROVE_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_MANGROVE_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_mangrove_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_mangrove_fence"), MapColor.WOOD, SoundType.WOOD));

        // Woods differ only in sound and map color: cherry uses CHERRY_WOOD and bamboo uses
        // BAMBOO_WOOD, while the nether woods below use NETHER_WOOD.
        CHERRY_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.CHERRY_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.CHERRY_WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.CHERRY_WOOD));
        SHORT_CHERRY_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_cherry_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_cherry_fence"), MapColor.WOOD, SoundType.CHERRY_WOOD));

        PALE_OAK_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.PALE_OAK_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_PALE_OAK_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_pale_oak_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_pale_oak_fence"), MapColor.WOOD, SoundType.WOOD));

        BAMBOO_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.BAMBOO_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.BAMBOO_WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.BAMBOO_WOOD));
        SHORT_BAMBOO_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_bamboo_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_bamboo_fence"), MapColor.WOOD, SoundType.BAMBOO_WOOD));

        POPLAR_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.POPLAR_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.WOOD));
        SHORT_POPLAR_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_poplar_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_poplar_fence"), MapColor.WOOD, SoundType.WOOD));

        // The vertical crimson bars and the crimson fence take MapColor.CRIMSON_STEM; warped uses
        // WARPED_STEM the same way.
        CRIMSON_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.CRIMSON_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.CRIMSON_STEM, SoundType.NETHER_WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.NETHER_WOOD));
        SHORT_CRIMSON_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_crimson_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_crimson_fence"), MapColor.CRIMSON_STEM, SoundType.NETHER_WOOD));

        WARPED_BARS = BarsCollection.registerBlocks(
                ModBlockItemIds.WARPED_BARS, (id, type) -> ModBlockRegistry.createWoodenPaneBlock(id, MapColor.WARPED_STEM, SoundType.NETHER_WOOD, type),
                id -> createHorizontalWoodenPaneBlock(id, MapColor.WOOD, SoundType.NETHER_WOOD));
        SHORT_WARPED_FENCE = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("addity", "short_warped_fence"),
                createShortFenceBlock(Identifier.fromNamespaceAndPath("addity", "short_warped_fence"), MapColor.WARPED_STEM, SoundType.NETHER_WOOD));

        // The collection calls the factory with a key, a dye color and a tint flag, once for each
        // pane it builds.
        HORIZONTAL_GLASS_PANES = HorizontalGlassPaneCollection.registerBlocks(
                ModBlockItemIds.HORIZONTAL_GLASS_PANES, ModBlockRegistry::createHorizontalGlassPaneBlock);

        // Runs only after every collection above is assigned, since each toList() call
        // dereferences its field.
        BARS_BLOCKS.addAll(IRON_BARS.toList());
        BARS_BLOCKS.addAll(GOLD_BARS.toList());
        BARS_BLOCKS.addAll(COPPER_BARS.toList());
        BARS_BLOCKS.addAll(ACACIA_BARS.toList());
        BARS_BLOCKS.addAll(BIRCH_BARS.toList());
        BARS_BLOCKS.addAll(JUNGLE_BARS.toList());
        BARS_BLOCKS.addAll(OAK_BARS.toList());
        BARS_BLOCKS.addAll(DARK_OAK_BARS.toList());
        BARS_BLOCKS.addAll(SPRUCE_BARS.toList());
        BARS_BLOCKS.addAll(MANGROVE_BARS.toList());
        BARS_BLOCKS.addAll(CHERRY_BARS.toList());
        BARS_BLOCKS.addAll(PALE_OAK_BARS.toList());
        BARS_BLOCKS.addAll(BAMBOO_BARS.toList());
        BARS_BLOCKS.addAll(POPLAR_BARS.toList());
        BARS_BLOCKS.addAll(CRIMSON_BARS.toList());
        BARS_BLOCKS.addAll(WARPED_BARS.toList());

        // List.of rejects null elements, so this must stay after all thirteen fences are
        // registered or init() fails here.
        SHORT_FENCE_BLOCKS.addAll(List.of(
                SHORT_ACACIA_FENCE, SHORT_BIRCH_FENCE, SHORT_JUNGLE_FENCE, SHORT_OAK_FENCE, SHORT_DARK_OAK_FENCE,
                SHORT_SPRUCE_FENCE, SHORT_MANGROVE_FENCE, SHORT_CHERRY_FENCE, SHORT_PALE_OAK_FENCE, SHORT_BAMBOO_FENCE,
                SHORT_POPLAR_FENCE, SHORT_CRIMSON_FENCE, SHORT_WARPED_FENCE
        ));
    }

    /**
     * Takes a plain Identifier and wraps it into a block ResourceKey for setId. Unlike the pane
     * factories it does not call noOcclusion(). Strength 4.0f is the hardness and 3.0f is the
     * explosion resistance.
     */
    private static Block createShortFenceBlock(Identifier registryName, MapColor mapColor, SoundType soundType) {
        return new ShortFenceBlock(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, registryName))
                .mapColor(mapColor)
                .sound(soundType)
                .strength(4.0f, 3.0f)
                .isValidSpawn(ModBlockRegistry::never)
                .isRedstoneConductor(ModBlockRegistry::never)
                .isViewBlocking(ModBlockRegistry::never)
                .isSuffocating(ModBlockRegistry::never));
    }

    /**
     * Hands OxidizableBlocksRegistry::registerNextStage to the copper collection, which links the
     * stages. It needs COPPER_BARS to be assigned; init() calls it at the right point.
     */
    public static void registerOxidationStates() {
        COPPER_BARS.registerStages(OxidizableBlocksRegistry::registerNextStage);
    }

    /**
     * Links waxed and unwaxed copper bars through the same callback pattern, with the same
     * precondition on COPPER_BARS.
     */
    public static void registerWaxableStates() {
        COPPER_BARS.registerWaxableStates(OxidizableBlocksRegistry::registerWaxable);
    }

    /**
     * Builds one vertical pane block of the given pane type. noOcclusion() stops the block from
     * hiding the faces of its neighbours. The four predicates all return false: mobs cannot spawn
     * on it, it does not conduct redstone, it does not block view, and it does not suffocate.
     */
    private static PaneBlock createWoodenPaneBlock(
            ResourceKey<Block> registryName,
            MapColor color,
            SoundType sound,
            PaneBlockType paneBlockType) {
        return new PaneBlock(
                BlockBehaviour.Properties.of()
                        .setId(registryName)
                        .mapColor(color)
                        .strength(4.0f, 3.0f)
                        .sound(sound)
                        .noOcclusion()
                        .isValidSpawn((blockState, blockView, blockPos, entityType) -> ModBlockRegistry.never(blockState, blockView, blockPos, entityType))
                        .isRedstoneConductor(ModBlockRegistry::never)
                        .isViewBlocking(ModBlockRegistry::never)
                        .isSuffocating(ModBlockRegistry::never),
                paneBlockType);
    }

    /**
     * Same properties as createWoodenPaneBlock, but it builds a HorizontalPaneBlock, which takes
     * no PaneBlockType.
     */
    private static HorizontalPaneBlock createHorizontalWoodenPaneBlock(ResourceKey<Block> registryName, MapColor color, SoundType sound) {
        return new HorizontalPaneBlock(
                BlockBehaviour.Properties.of()
                        .setId(registryName)
                        .mapColor(color)
                        .strength(4.0f, 3.0f)
                        .sound(sound)
                        .noOcclusion()
                        .isValidSpawn((blockState, blockView, blockPos, entityType) -> ModBlockRegistry.never(blockState, blockView, blockPos, entityType))
                        .isRedstoneConductor(ModBlockRegistry::never)
                        .isViewBlocking(ModBlockRegistry::never)
                        .isSuffocating(ModBlockRegistry::never));
    }

    /**
     * Like createWoodenPaneBlock but with the sound fixed to SoundType.METAL; only the map color
     * varies per material.
     */
    private static PaneBlock createMetallicPaneBlock(
            ResourceKey<Block> registryName,
            MapColor color,
            PaneBlockType paneBlockType) {
        return new PaneBlock(
                BlockBehaviour.Properties.of()
                        .setId(registryName)
                        .mapColor(color)
                        .strength(4.0f, 3.0f)
                        .sound(SoundType.METAL)
                        .noOcclusion()
                        .isValidSpawn((blockState, blockView, blockPos, entityType) -> ModBlockRegistry.never(blockState, blockView, blockPos, entityType))
                        .isRedstoneConductor(ModBlockRegistry::never)
                        .isViewBlocking(ModBlockRegistry::never)
                        .isSuffocating(ModBlockRegistry::never),
                paneBlockType);
    }

    /**
     * Uses strength 5.0f hardness and 6.0f explosion resistance, higher than the 4.0f and 3.0f set
     * by createMetallicPaneBlock.
     */
    private static HorizontalPaneBlock createHorizontalMetallicPaneBlock(ResourceKey<Block> registryName, MapColor color) {
        return new HorizontalPaneBlock(BlockBehaviour.Properties.of()
                .setId(registryName)
                .mapColor(color)
                .strength(5.0f, 6.0f)
                .sound(SoundType.METAL)
                .noOcclusion()
                .isValidSpawn((blockState, blockView, blockPos, entityType) -> ModBlockRegistry.never(blockState, blockView, blockPos, entityType))
                .isRedstoneConductor(ModBlockRegistry::never)
                .isViewBlocking(ModBlockRegistry::never)
                .isSuffocating(ModBlockRegistry::never));
    }

    /**
     * Builds one copper bars block for a single weathering stage. randomTicks() is required
     * because a block without it receives no random ticks. Like the other pane factories, it
     * calls noOcclusion().
     */
    private static OxidizingPaneBlock createOxidizingBarsBlock(ResourceKey<Block> registryName, WeatheringCopper.WeatherState weatherState, PaneBlockType paneBlockType) {
        // The map color and COPPER_GRATE sound are the same for every stage; only the weatherState
        // argument tells the stages apart.
        return new OxidizingPaneBlock(
                BlockBehaviour.Properties.of()
                        .setId(registryName)
                        .mapColor(MapColor.METAL)
                        .sound(SoundType.COPPER_GRATE)
                        .strength(5.0f, 6.0f)
                        .noOcclusion()
                        .isValidSpawn((blockState, blockView, blockPos, entityType) -> ModBlockRegistry.never(blockState, blockView, blockPos, entityType))
                        .isRedstoneConductor(ModBlockRegistry::never)
                        .isViewBlocking(ModBlockRegistry::never)
                        .isSuffocating(ModBlockRegistry::never)
                        .randomTicks(),
                weatherState, paneBlockType);
    }

    /**
     * Horizontal twin of createOxidizingBarsBlock. It has the same properties, randomTicks()
     * included, so horizontal copper also gets random ticks, and it takes no PaneBlockType.
     */
    private static OxidizingHorizontalPaneBlock createHorizontalOxidizingBarsBlock(ResourceKey<Block> registryName, WeatheringCopper.WeatherState weatherState) {
        return new OxidizingHorizontalPaneBlock(
                BlockBehaviour.Properties.of()
                        .setId(registryName)
                        .mapColor(MapColor.METAL)
                        .sound(SoundType.COPPER_GRATE)
                        .strength(5.0f, 6.0f)
                        .noOcclusion()
                        .isValidSpawn((blockState, blockView, blockPos, entityType) -> ModBlockRegistry.never(blockState, blockView, blockPos, entityType))
                        .isRedstoneConductor(ModBlockRegistry::never)
                        .isViewBlocking(ModBlockRegistry::never)
                        .isSuffocating(ModBlockRegistry::never)
                        .randomTicks(),
                weatherState);
    }

    /**
     * Picks the map color from the dye and the tint flag. A null color always gives COLOR_GRAY,
     * whatever isTinted is. A non-null tinted color gives COLOR_BLACK. Otherwise the dye's own
     * color is used; for example, DyeColor.RED with isTinted false gives RED's map color.
     */
    private static HorizontalPaneBlock createHorizontalGlassPaneBlock(ResourceKey<Block> registryKey, DyeColor color, boolean isTinted) {
        MapColor mapColor;
        // The null check comes first, so color.getMapColor() is never called on null.
        if (color == null) {
            mapColor = MapColor.COLOR_GRAY;
        } else {
            if (isTinted) {
                mapColor = MapColor.COLOR_BLACK;
            } else {
                mapColor = color.getMapColor();
            }
        }
        // The one-argument strength(0.3f) sets both hardness and explosion resistance to 0.3f.
        // isTinted is also passed on to the block itself, not used only for the color.
        return new HorizontalPaneBlock(BlockBehaviour.Properties.of()
                .setId(registryKey)
                .mapColor(mapColor)
                .sound(SoundType.GLASS)
                .strength(0.3f)
                .noOcclusion()
                .isValidSpawn((blockState, blockView, blockPos, entityType) -> ModBlockRegistry.never(blockState, blockView, blockPos, entityType))
                .isRedstoneConductor(ModBlockRegistry::never)
                .isViewBlocking(ModBlockRegistry::never)
                .isSuffocating(ModBlockRegistry::never), isTinted);
    }

    /**
     * Four-argument overload used through the isValidSpawn lambdas. It returns a boxed Boolean
     * that is always false, so no entity type may spawn on these blocks.
     */
    private static Boolean never(BlockState blockState, BlockGetter blockView, BlockPos blockPos, EntityType<?> entityType) {
        return false;
    }

    /**
     * Three-argument overload used for isRedstoneConductor, isViewBlocking and isSuffocating. It
     * returns false for every state and position, whatever arguments it receives.
     */
    private static boolean never(BlockState blockState, BlockGetter blockView, BlockPos blockPos) {
        return false;
    }
}
