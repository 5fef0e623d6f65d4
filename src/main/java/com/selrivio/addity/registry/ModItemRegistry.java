/*
 * Registers the mod's items into the game's item registry when init is called, and keeps the
 * registered instances in public static fields for the rest of the mod to read. For each bars
 * family and for the glass panes, init passes an item id group, the matching blocks from
 * ModBlockRegistry and the block-item factory to a collection type, which returns the registered
 * items. Short fences and the standalone items are registered one at a time. After registration,
 * init copies the bars and short-fence items into two shared lists. Every field except the tag key
 * stays null until init has run.
 */
package com.selrivio.addity.registry;

import com.selrivio.addity.content.collection.BarsCollection;
import com.selrivio.addity.content.collection.HorizontalGlassPaneCollection;
import com.selrivio.addity.content.collection.OxidizingBarsCollection;
import com.selrivio.addity.content.item.MagicMirrorItem;
import com.selrivio.addity.content.potion.NostalgiaPotion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.block.Block;

public class ModItemRegistry {

    /**
     * Built when the class loads rather than in init, so it is usable before any item exists; the
     * key only names the item tag addity:nostalgia_potion_ingredients, and which items belong to
     * it comes from tag data, not from this class.
     */
    public static final TagKey<Item> NOSTALGIA_POTION_INGREDIENT_TAG = TagKey.create(Registries.ITEM,
            Identifier.fromNamespaceAndPath("addity", "nostalgia_potion_ingredients"));

    /**
     * Mutable shared lists filled at the end of init; they stay empty before init, and calling
     * init a second time would append every item again and produce duplicates.
     */
    public static List<Item> BARS_ITEMS = new ArrayList<>();
    public static List<Item> SHORT_FENCE_ITEMS = new ArrayList<>();
    /**
     * Each bars collection groups the registered block items of one material family, as returned
     * by its registerBlockItems call.
     */
    public static BarsCollection<Item> IRON_BARS;
    public static BarsCollection<Item> GOLD_BARS;
    /**
     * Copper uses OxidizingBarsCollection instead of BarsCollection, so its variants come from a
     * separate collection type.
     */
    public static OxidizingBarsCollection<Item> COPPER_BARS;
    public static BarsCollection<Item> ACACIA_BARS;
    public static BarsCollection<Item> BIRCH_BARS;
    public static BarsCollection<Item> JUNGLE_BARS;
    public static BarsCollection<Item> OAK_BARS;
    public static BarsCollection<Item> DARK_OAK_BARS;
    public static BarsCollection<Item> SPRUCE_BARS;
    public static BarsCollection<Item> MANGROVE_BARS;
    public static BarsCollection<Item> CHERRY_BARS;
    public static BarsCollection<Item> PALE_OAK_BARS;
    public static BarsCollection<Item> BAMBOO_BARS;
    public static BarsCollection<Item> POPLAR_BARS;
    public static BarsCollection<Item> CRIMSON_BARS;
    public static BarsCollection<Item> WARPED_BARS;

    /**
     * Each short fence is a single block item rather than a collection.
     */
    public static Item SHORT_ACACIA_FENCE;
    public static Item SHORT_BIRCH_FENCE;
    public static Item SHORT_JUNGLE_FENCE;
    public static Item SHORT_OAK_FENCE;
    public static Item SHORT_DARK_OAK_FENCE;
    public static Item SHORT_SPRUCE_FENCE;
    public static Item SHORT_MANGROVE_FENCE;
    public static Item SHORT_CHERRY_FENCE;
    public static Item SHORT_PALE_OAK_FENCE;
    public static Item SHORT_BAMBOO_FENCE;
    public static Item SHORT_POPLAR_FENCE;
    public static Item SHORT_CRIMSON_FENCE;
    public static Item SHORT_WARPED_FENCE;


    public static HorizontalGlassPaneCollection<Item> HORIZONTAL_GLASS_PANES;

    public static Item ENDER_PEARL_DUST;
    public static Item NETHER_STARDUST;

    public static Item MAGIC_MIRROR;
    public static Item NETHERITE_MAGIC_MIRROR;

    public static Item NOSTALGIA_POTION_ITEM;

    /**
     * Uses the block fields of ModBlockRegistry, so those must already hold their blocks before
     * this is called. Block items are registered first, then the two lists are filled from them,
     * then the plain, mirror and potion items are registered.
     */
    public static void init() {
        // The method reference lets the collection build every item it registers with the same
        // (key, block) factory, so all bars items share one shape of properties.
        IRON_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.IRON_BARS, ModBlockRegistry.IRON_BARS, ModItemRegistry::createSimpleBlockItem);
        GOLD_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.GOLD_BARS, ModBlockRegistry.GOLD_BARS, ModItemRegistry::createSimpleBlockItem);
        COPPER_BARS = OxidizingBarsCollection.registerBlockItems(ModBlockItemIds.COPPER_BARS, ModBlockRegistry.COPPER_BARS, ModItemRegistry::createSimpleBlockItem);
        ACACIA_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.ACACIA_BARS, ModBlockRegistry.ACACIA_BARS, ModItemRegistry::createSimpleBlockItem);
        BIRCH_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.BIRCH_BARS, ModBlockRegistry.BIRCH_BARS, ModItemRegistry::createSimpleBlockItem);
        JUNGLE_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.JUNGLE_BARS, ModBlockRegistry.JUNGLE_BARS, ModItemRegistry::createSimpleBlockItem);
        OAK_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.OAK_BARS, ModBlockRegistry.OAK_BARS, ModItemRegistry::createSimpleBlockItem);
        DARK_OAK_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.DARK_OAK_BARS, ModBlockRegistry.DARK_OAK_BARS, ModItemRegistry::createSimpleBlockItem);
        SPRUCE_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.SPRUCE_BARS, ModBlockRegistry.SPRUCE_BARS, ModItemRegistry::createSimpleBlockItem);
        MANGROVE_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.MANGROVE_BARS, ModBlockRegistry.MANGROVE_BARS, ModItemRegistry::createSimpleBlockItem);
        CHERRY_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.CHERRY_BARS, ModBlockRegistry.CHERRY_BARS, ModItemRegistry::createSimpleBlockItem);
        PALE_OAK_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.PALE_OAK_BARS, ModBlockRegistry.PALE_OAK_BARS, ModItemRegistry::createSimpleBlockItem);
        BAMBOO_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.BAMBOO_BARS, ModBlockRegistry.BAMBOO_BARS, ModItemRegistry::createSimpleBlockItem);
        POPLAR_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.POPLAR_BARS, ModBlockRegistry.POPLAR_BARS, ModItemRegistry::createSimpleBlockItem);
        CRIMSON_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.CRIMSON_BARS, ModBlockRegistry.CRIMSON_BARS, ModItemRegistry::createSimpleBlockItem);
        WARPED_BARS = BarsCollection.registerBlockItems(ModBlockItemIds.WARPED_BARS, ModBlockRegistry.WARPED_BARS, ModItemRegistry::createSimpleBlockItem);
        // The same item key is used both as the registry key and as the id inside the item's
        // properties, so the item's own id matches where it is registered.
        SHORT_ACACIA_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_ACACIA_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_ACACIA_FENCE.item(), ModBlockRegistry.SHORT_ACACIA_FENCE));
        SHORT_BIRCH_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_BIRCH_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_BIRCH_FENCE.item(), ModBlockRegistry.SHORT_BIRCH_FENCE));
        SHORT_JUNGLE_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_JUNGLE_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_JUNGLE_FENCE.item(), ModBlockRegistry.SHORT_JUNGLE_FENCE));
        SHORT_OAK_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_OAK_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_OAK_FENCE.item(), ModBlockRegistry.SHORT_OAK_FENCE));
        SHORT_DARK_OAK_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_DARK_OAK_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_DARK_OAK_FENCE.item(), ModBlockRegistry.SHORT_DARK_OAK_FENCE));
        SHORT_SPRUCE_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_SPRUCE_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_SPRUCE_FENCE.item(), ModBlockRegistry.SHORT_SPRUCE_FENCE));
        SHORT_MANGROVE_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_MANGROVE_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_MANGROVE_FENCE.item(), ModBlockRegistry.SHORT_MANGROVE_FENCE));
        SHORT_CHERRY_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_CHERRY_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_CHERRY_FENCE.item(), ModBlockRegistry.SHORT_CHERRY_FENCE));
        SHORT_PALE_OAK_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_PALE_OAK_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_PALE_OAK_FENCE.item(), ModBlockRegistry.SHORT_PALE_OAK_FENCE));
        SHORT_BAMBOO_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_BAMBOO_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_BAMBOO_FENCE.item(), ModBlockRegistry.SHORT_BAMBOO_FENCE));
        SHORT_POPLAR_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_POPLAR_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_POPLAR_FENCE.item(), ModBlockRegistry.SHORT_POPLAR_FENCE));
        SHORT_CRIMSON_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_CRIMSON_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_CRIMSON_FENCE.item(), ModBlockRegistry.SHORT_CRIMSON_FENCE));
        SHORT_WARPED_FENCE = Registry.register(BuiltInRegistries.ITEM, ModBlockItemIds.SHORT_WARPED_FENCE.item(), createSimpleBlockItem(ModBlockItemIds.SHORT_WARPED_FENCE.item(), ModBlockRegistry.SHORT_WARPED_FENCE));
        // Registers the glass panes through their collection with the same factory as the bars.
        HORIZONTAL_GLASS_PANES = HorizontalGlassPaneCollection.registerBlockItems(ModBlockItemIds.HORIZONTAL_GLASS_PANES, ModBlockRegistry.HORIZONTAL_GLASS_PANES, ModItemRegistry::createSimpleBlockItem);

        // Order matters for anyone iterating the list: iron, gold and copper come first, then the
        // wood and nether families in field order, each adding its items in the order its toList
        // returns them.
        BARS_ITEMS.addAll(IRON_BARS.toList());
        BARS_ITEMS.addAll(GOLD_BARS.toList());
        BARS_ITEMS.addAll(COPPER_BARS.toList());
        BARS_ITEMS.addAll(ACACIA_BARS.toList());
        BARS_ITEMS.addAll(BIRCH_BARS.toList());
        BARS_ITEMS.addAll(JUNGLE_BARS.toList());
        BARS_ITEMS.addAll(OAK_BARS.toList());
        BARS_ITEMS.addAll(DARK_OAK_BARS.toList());
        BARS_ITEMS.addAll(SPRUCE_BARS.toList());
        BARS_ITEMS.addAll(MANGROVE_BARS.toList());
        BARS_ITEMS.addAll(CHERRY_BARS.toList());
        BARS_ITEMS.addAll(PALE_OAK_BARS.toList());
        BARS_ITEMS.addAll(BAMBOO_BARS.toList());
        BARS_ITEMS.addAll(POPLAR_BARS.toList());
        BARS_ITEMS.addAll(CRIMSON_BARS.toList());
        BARS_ITEMS.addAll(WARPED_BARS.toList());

        // List.of builds a fixed list of the thirteen fences, which addAll then copies into the
        // shared mutable list.
        SHORT_FENCE_ITEMS.addAll(List.of(SHORT_ACACIA_FENCE, SHORT_BIRCH_FENCE, SHORT_JUNGLE_FENCE, SHORT_OAK_FENCE, SHORT_DARK_OAK_FENCE,
                SHORT_SPRUCE_FENCE, SHORT_MANGROVE_FENCE, SHORT_CHERRY_FENCE, SHORT_PALE_OAK_FENCE,
                SHORT_BAMBOO_FENCE, SHORT_POPLAR_FENCE, SHORT_CRIMSON_FENCE, SHORT_WARPED_FENCE));

        // Plain items with default properties and no block behind them.
        NETHER_STARDUST = Registry.register(BuiltInRegistries.ITEM, ModItemIds.NETHER_STARDUST, createSimpleItem(ModItemIds.NETHER_STARDUST));
        ENDER_PEARL_DUST = Registry.register(BuiltInRegistries.ITEM, ModItemIds.ENDER_PEARL_DUST, createSimpleItem(ModItemIds.ENDER_PEARL_DUST));

        // Both mirrors share one class and differ only in key and rarity: RARE for the normal
        // mirror and EPIC for the netherite one.
        MAGIC_MIRROR = Registry.register(BuiltInRegistries.ITEM, ModItemIds.MAGIC_MIRROR, createMagicMirrorItem(ModItemIds.MAGIC_MIRROR, Rarity.RARE));
        NETHERITE_MAGIC_MIRROR = Registry.register(BuiltInRegistries.ITEM, ModItemIds.NETHERITE_MAGIC_MIRROR, createMagicMirrorItem(ModItemIds.NETHERITE_MAGIC_MIRROR, Rarity.EPIC));

        NOSTALGIA_POTION_ITEM = Registry.register(BuiltInRegistries.ITEM, ModItemIds.NOSTALGIA_POTION, createCustomPotionItem(ModItemIds.NOSTALGIA_POTION));
    }

    private static Item.Properties createMagicMirrorProperties(Identifier registryName, Rarity rarity) {
        return new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, registryName))
                .stacksTo(1)
                .rarity(rarity);
    }

    /**
     * Mirrors stack only to 1, and the id is set on the properties before the item is built from
     * them.
     */
    private static Item createMagicMirrorItem(ResourceKey<Item> itemResourceKey, Rarity rarity) {
        return new MagicMirrorItem(new Item.Properties()
                .setId(itemResourceKey)
                .stacksTo(1)
                .rarity(rarity));
    }

    /**
     * Only the id is set, so every other property keeps the game's default.
     */
    private static Item createSimpleItem(ResourceKey<Item> itemResourceKey) {
        return new Item(new Item.Properties()
                .setId(itemResourceKey));
    }

    /**
     * useBlockDescriptionPrefix makes the item take its display name from the block's translation
     * key, so no separate item name entry is needed. The (key, block) signature is what lets it be
     * passed to the collection registerBlockItems calls.
     */
    private static Item createSimpleBlockItem(ResourceKey<Item> itemResourceKey, Block block) {
        return new BlockItem(block, new Item.Properties()
                .useBlockDescriptionPrefix()
                .setId(itemResourceKey));
    }

    /**
     * Gives the potion a drink consumable so it is drunk like a vanilla potion, and
     * usingConvertsTo leaves a glass bottle in place of the used item. It stacks only to 1.
     */
    private static Item createCustomPotionItem(ResourceKey<Item> itemResourceKey) {
        return new NostalgiaPotion(new Item.Properties()
                .setId(itemResourceKey)
                .stacksTo(1)
                .component(DataComponents.CONSUMABLE, Consumables.DEFAULT_DRINK)
                .usingConvertsTo(Items.GLASS_BOTTLE));
    }
}
