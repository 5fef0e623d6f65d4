/*
 * Checks the contents of the mod's two creative tabs after FabricLauncher.startForTests has
 * started the game once for the class. Each tab is fetched from the creative tab registry by its
 * key. Its display stacks are cut down to their items, so the assertions compare items by identity
 * and in display order. They also check the icons, the tools tab's title, and that the game's own
 * iron and copper bars stay out of the building tab.
 */
package com.selrivio.addity.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The two creative tabs, as the game builds their contents. */
class CreativeTabTest {
    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    /**
     * Keeps only each stack's item, in display order, so lists compare by item identity and ignore
     * counts.
     */
    private static List<Item> items(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    @Test
    void tabsListTheirItemsInOrderWithoutTheVanillaBars() {
        CreativeModeTab tools = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ModCreativeTabRegistry.ADDITY_TOOLS_ITEM_GROUP_KEY);
        assertEquals(List.of(ModItemRegistry.MAGIC_MIRROR, ModItemRegistry.NETHERITE_MAGIC_MIRROR, ModItemRegistry.NOSTALGIA_POTION_ITEM,
                ModItemRegistry.ENDER_PEARL_DUST, ModItemRegistry.NETHER_STARDUST), items(tools));
        assertSame(ModItemRegistry.MAGIC_MIRROR, tools.getIconItem().getItem());
        assertEquals(Component.translatable("itemGroup.addity.tools"), tools.getDisplayName());

        CreativeModeTab building = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ModCreativeTabRegistry.ADDITY_BUILDING_BLOCKS_ITEM_GROUP_KEY);
        List<Item> items = items(building);
        assertSame(ModItemRegistry.GOLD_BARS.regular(), building.getIconItem().getItem());
        // Positions 0 to 2 must hold entries 1 to 3 of the iron set, skipping its first entry; the
        // four gold entries then fill positions 3 to 6.
        assertEquals(ModItemRegistry.IRON_BARS.toList().subList(1, 4), items.subList(0, 3));
        assertEquals(ModItemRegistry.GOLD_BARS.toList(), items.subList(3, 7));
        // If the short acacia fence is missing, indexOf gives -1 and subList(-2, 0) throws, so the
        // test errors instead of failing this assertion.
        assertEquals(List.of(ModItemRegistry.ACACIA_BARS.horizontalCrossed(), ModItemRegistry.SHORT_ACACIA_FENCE),
                items.subList(items.indexOf(ModItemRegistry.SHORT_ACACIA_FENCE) - 1, items.indexOf(ModItemRegistry.SHORT_ACACIA_FENCE) + 1));
        List<Item> panes = ModItemRegistry.HORIZONTAL_GLASS_PANES.toList();
        assertEquals(panes, items.subList(items.size() - panes.size(), items.size()));
        assertTrue(Collections.disjoint(items, List.of(Items.IRON_BARS, Items.COPPER_BARS.weathering().unaffected(), Items.COPPER_BARS.waxed().oxidized())));
        // Counts every tab entry found in the copper bar list, duplicates included, so 24 also
        // rules out repeats beyond the list.
        assertEquals(24, items.stream().filter(ModItemRegistry.COPPER_BARS.toList()::contains).count());
    }
}
