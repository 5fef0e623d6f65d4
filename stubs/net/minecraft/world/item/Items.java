// Stand-in for the game's Items: the game's own items that the mod reuses, refers to or crafts with.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopperCollection;

public final class Items {
    public static final Item IRON_BARS = blockItem(Blocks.IRON_BARS);
    public static final WeatheringCopperCollection<Item> COPPER_BARS = new WeatheringCopperCollection<>(
            new WeatheringCopperCollection.Stages<>(blockItem(Blocks.COPPER_BARS.weathering().unaffected()), blockItem(Blocks.COPPER_BARS.weathering().exposed()),
                    blockItem(Blocks.COPPER_BARS.weathering().weathered()), blockItem(Blocks.COPPER_BARS.weathering().oxidized())),
            new WeatheringCopperCollection.Stages<>(blockItem(Blocks.COPPER_BARS.waxed().unaffected()), blockItem(Blocks.COPPER_BARS.waxed().exposed()),
                    blockItem(Blocks.COPPER_BARS.waxed().weathered()), blockItem(Blocks.COPPER_BARS.waxed().oxidized())));
    public static final Item GLASS_PANE = blockItem(Blocks.GLASS_PANE);
    public static final Item GLASS_BOTTLE = item("glass_bottle", 64);
    /**
     * Glass, tinted glass and the planks below are plain items here with item description ids,
     * while in the game they are block items that place their blocks and take block ids.
     */
    public static final Item GLASS = item("glass", 64);
    public static final Item TINTED_GLASS = item("tinted_glass", 64);
    public static final Item GOLD_INGOT = item("gold_ingot", 64);
    public static final Item NETHERITE_INGOT = item("netherite_ingot", 64);
    public static final Item STICK = item("stick", 64);
    public static final Item ENDER_PEARL = item("ender_pearl", 16);
    public static final Item NETHER_STAR = item("nether_star", 64);
    public static final Item ACACIA_PLANKS = item("acacia_planks", 64);
    public static final Item BIRCH_PLANKS = item("birch_planks", 64);
    public static final Item JUNGLE_PLANKS = item("jungle_planks", 64);
    public static final Item OAK_PLANKS = item("oak_planks", 64);
    public static final Item DARK_OAK_PLANKS = item("dark_oak_planks", 64);
    public static final Item SPRUCE_PLANKS = item("spruce_planks", 64);
    public static final Item MANGROVE_PLANKS = item("mangrove_planks", 64);
    public static final Item CHERRY_PLANKS = item("cherry_planks", 64);
    public static final Item PALE_OAK_PLANKS = item("pale_oak_planks", 64);
    public static final Item BAMBOO_PLANKS = item("bamboo_planks", 64);
    public static final Item CRIMSON_PLANKS = item("crimson_planks", 64);
    public static final Item WARPED_PLANKS = item("warped_planks", 64);

    static {
        // The stained glass pane items are only put in the registry here, with no field for each
        // as the game's Items has.
        for (DyeColor color : DyeColor.values()) {
            blockItem(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("minecraft", color.getName() + "_stained_glass_pane")));
        }
    }

    private static Item blockItem(Block block) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, BuiltInRegistries.BLOCK.getKey(block));
        return Registry.register(BuiltInRegistries.ITEM, key, new BlockItem(block, new Item.Properties().setId(key).useBlockDescriptionPrefix()));
    }

    private static Item item(String name, int maxStackSize) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key).stacksTo(maxStackSize)));
    }

    private Items() {
    }
}
