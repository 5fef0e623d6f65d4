/*
 * Builds and registers two creative tabs under "addity" keys, one for bars, short fences and
 * horizontal glass panes and one for mirrors, the potion and the dusts. Icons and contents are
 * given as lambdas, so ModItemRegistry's items are read only when a tab builds its icon or item
 * list, not while init runs. Item order in each tab is the order of the output.accept calls. Call
 * init before reading BUILDING_BLOCKS or TOOLS; until then both fields are null.
 */
package com.selrivio.addity.registry;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ModCreativeTabRegistry {
    /**
     * Key under which BUILDING_BLOCKS is registered; its path matches the title's translation key
     * "itemGroup.addity.building_blocks".
     */
    public static final ResourceKey<CreativeModeTab> ADDITY_BUILDING_BLOCKS_ITEM_GROUP_KEY = ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), Identifier.fromNamespaceAndPath("addity", "building_blocks"));
    public static CreativeModeTab BUILDING_BLOCKS;

    public static final ResourceKey<CreativeModeTab> ADDITY_TOOLS_ITEM_GROUP_KEY = ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), Identifier.fromNamespaceAndPath("addity", "tools"));
    public static CreativeModeTab TOOLS;

    public static void init() {
        // The icon lambda reads ModItemRegistry.GOLD_BARS only when the game asks for the icon, so
        // that field only has to be set by then.
        BUILDING_BLOCKS = FabricCreativeModeTab.builder()
                .icon(() -> new ItemStack(ModItemRegistry.GOLD_BARS.regular()))
                .title(Component.translatable("itemGroup.addity.building_blocks"))
                .displayItems((parameters, output) -> {
                    // Any entry equal to the game's own iron bars is skipped, so the tab lists
                    // only the other iron variants; ModBlockItemIds resolves the plain "iron_bars"
                    // name to that vanilla id.
                    for (Item item : ModItemRegistry.IRON_BARS.toList()) {
                        if (item.equals(Items.IRON_BARS)) continue;
                        output.accept(item);
                    }
                    // Gold has no vanilla counterpart to exclude, so every entry is listed.
                    for (Item item : ModItemRegistry.GOLD_BARS.toList()) {
                        output.accept(item);
                    }
                    // All eight vanilla copper bars, the four weathering stages both unwaxed and
                    // waxed, are filtered out; the remaining copper entries are listed in the
                    // collection's own order.
                    for (Item item : ModItemRegistry.COPPER_BARS.toList()) {
                        if (item.equals(Items.COPPER_BARS.weathering().unaffected())
                         || item.equals(Items.COPPER_BARS.weathering().exposed())
                         || item.equals(Items.COPPER_BARS.weathering().weathered())
                         || item.equals(Items.COPPER_BARS.weathering().oxidized())
                         || item.equals(Items.COPPER_BARS.waxed().unaffected())
                         || item.equals(Items.COPPER_BARS.waxed().exposed())
                         || item.equals(Items.COPPER_BARS.waxed().weathered())
                         || item.equals(Items.COPPER_BARS.waxed().oxidized())) continue;
                        output.accept(item);
                    }

                    // Wood types follow a fixed pattern: the type's bars, then its short fence
                    // right after, so each fence sits next to its bars in the tab.
                    for (Item item : ModItemRegistry.ACACIA_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_ACACIA_FENCE);

                    for (Item item : ModItemRegistry.BIRCH_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_BIRCH_FENCE);

                    for (Item item : ModItemRegistry.JUNGLE_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_JUNGLE_FENCE);

                    for (Item item : ModItemRegistry.OAK_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_OAK_FENCE);

                    for (Item item : ModItemRegistry.DARK_OAK_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_DARK_OAK_FENCE);

                    for (Item item : ModItemRegistry.SPRUCE_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_SPRUCE_FENCE);

                    for (Item item : ModItemRegistry.MANGROVE_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_MANGROVE_FENCE);

                    for (Item item : ModItemRegistry.CHERRY_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_CHERRY_FENCE);

                    for (Item item : ModItemRegistry.PALE_OAK_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_PALE_OAK_FENCE);

                    for (Item item : ModItemRegistry.BAMBOO_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_BAMBOO_FENCE);

                    for (Item item : ModItemRegistry.CRIMSON_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_CRIMSON_FENCE);

                    for (Item item : ModItemRegistry.WARPED_BARS.toList()) {
                        output.accept(item);
                    }
                    output.accept(ModItemRegistry.SHORT_WARPED_FENCE);

                    // Horizontal glass panes come last, after every wood type.
                    for (Item item : ModItemRegistry.HORIZONTAL_GLASS_PANES.toList()) {
                        output.accept(item);
                    }
                })
                .build();
        // Registers the finished tab under its key; BUILDING_BLOCKS keeps a reference to the same
        // instance.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ADDITY_BUILDING_BLOCKS_ITEM_GROUP_KEY, BUILDING_BLOCKS);

        // The tools tab uses the same build-then-register order, with MAGIC_MIRROR as its lazily
        // read icon.
        TOOLS = FabricCreativeModeTab.builder()
                .icon(() -> new ItemStack(ModItemRegistry.MAGIC_MIRROR))
                .title(Component.translatable("itemGroup.addity.tools"))
                .displayItems((parameters, output) -> {
                    // Five fixed entries, shown in this order: the two mirrors, the potion, then
                    // the two dusts.
                    output.accept(ModItemRegistry.MAGIC_MIRROR);
                    output.accept(ModItemRegistry.NETHERITE_MAGIC_MIRROR);
                    output.accept(ModItemRegistry.NOSTALGIA_POTION_ITEM);
                    output.accept(ModItemRegistry.ENDER_PEARL_DUST);
                    output.accept(ModItemRegistry.NETHER_STARDUST);
                })
                .build();
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ADDITY_TOOLS_ITEM_GROUP_KEY, TOOLS);

    }
}
