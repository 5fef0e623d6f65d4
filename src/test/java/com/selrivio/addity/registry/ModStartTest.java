/*
 * Starts the game once through FabricLauncher.startForTests and checks what the mod's main
 * entrypoint put in the registries. The first test covers the bars: the PaneBlockData type that
 * the game's iron bars report, the count of bar blocks under the addity namespace, and the
 * nostalgia effect. The second test covers the horizontal glass panes, the horizontal bar classes,
 * the short fences and the potion item. Blocks are looked up by id and compared by identity with
 * the registry lists, so a block that is listed under one id but registered under another fails.
 */
package com.selrivio.addity.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.selrivio.addity.content.block.HorizontalPaneBlock;
import com.selrivio.addity.content.block.OxidizingHorizontalPaneBlock;
import com.selrivio.addity.content.block.PaneBlockData;
import com.selrivio.addity.content.block.PaneBlockType;
import com.selrivio.addity.content.block.ShortFenceBlock;
import com.selrivio.addity.content.potion.NostalgiaPotion;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.MapColor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The main entrypoint, run by the loader stand-in with the mixin applied. */
class ModStartTest {
    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    /**
     * Looks a block up by path in the addity namespace, for identity checks against the registry
     * lists.
     */
    private static Block block(String path) {
        return BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("addity", path));
    }

    @Test
    void mainStartRegistersContentAndAppliesTheMixin() {
        // The game's own iron bars answer as PaneBlockData only through the mixin.
        assertEquals(PaneBlockType.VANILLA_BARS, ((PaneBlockData) (Object) Blocks.IRON_BARS).getType());
        // A block of the mod's own oak bars reports REGULAR_BARS, unlike the game's iron bars
        // above.
        assertEquals(PaneBlockType.REGULAR_BARS, ((PaneBlockData) ModBlockRegistry.OAK_BARS.regular()).getType());
        // The iron set reuses the game's block as its regular entry instead of registering its
        // own.
        assertSame(Blocks.IRON_BARS, ModBlockRegistry.IRON_BARS.regular());
        // 15 × 4 − 1 + 24 = 83 bar blocks must carry the addity namespace; the minus one fits the
        // iron set's regular block being the game's own, which the namespace filter leaves out.
        assertEquals(15 * 4 - 1 + 24, ModBlockRegistry.BARS_BLOCKS.stream().filter(b -> BuiltInRegistries.BLOCK.getKey(b).getNamespace().equals("addity")).count());
        assertNotNull(BuiltInRegistries.MOB_EFFECT.getValue(Identifier.fromNamespaceAndPath("addity", "nostalgia")));
    }

    @Test
    void horizontalPanesShortFencesAndThePotionAreRegisteredWithTheirItems() {
        List<Block> panes = ModBlockRegistry.HORIZONTAL_GLASS_PANES.toList();
        // 18 panes: index 0 is the plain pane and index 17 the tinted one, and index 8 is also
        // pinned to its id.
        assertEquals(18, panes.size());
        assertSame(panes.get(0), block("horizontal_glass_pane"));
        assertSame(panes.get(8), block("horizontal_light_blue_stained_glass_pane"));
        assertSame(panes.get(17), block("horizontal_tinted_glass_pane"));
        // Map colours: the plain pane is gray, dyed panes take their dye's colour, and the tinted
        // pane is black.
        assertEquals(MapColor.COLOR_GRAY, panes.get(0).defaultMapColor());
        assertEquals(DyeColor.RED.getMapColor(), block("horizontal_red_stained_glass_pane").defaultMapColor());
        assertEquals(MapColor.COLOR_BLACK, panes.get(17).defaultMapColor());
        // Only the tinted pane blocks light.
        assertEquals(15, panes.get(17).defaultBlockState().getLightBlock());
        assertEquals(0, panes.get(0).defaultBlockState().getLightBlock());
        for (Block pane : panes) {
            assertInstanceOf(HorizontalPaneBlock.class, pane);
            // The cast throws ClassCastException if a pane's item is not a BlockItem; otherwise
            // the item must point back to this very pane.
            assertSame(pane, ((BlockItem) pane.asItem()).getBlock());
        }

        assertInstanceOf(HorizontalPaneBlock.class, ModBlockRegistry.OAK_BARS.horizontalCrossed());
        // The waxed exposed horizontal copper bars use the oxidizing pane class.
        assertInstanceOf(OxidizingHorizontalPaneBlock.class, ModBlockRegistry.COPPER_BARS.waxed().horizontal().exposed());
        // Copper bars, like the other bars, let light and the faces behind them through.
        assertEquals(0, ModBlockRegistry.COPPER_BARS.waxed().horizontal().exposed().defaultBlockState().getLightBlock());
        assertEquals(0, ModBlockRegistry.COPPER_BARS.oxidizing().crossed().weathered().defaultBlockState().getLightBlock());

        // 13 short fences, each a ShortFenceBlock with an item; the poplar one is also checked by
        // id below.
        assertEquals(13, ModBlockRegistry.SHORT_FENCE_BLOCKS.size());
        for (Block fence : ModBlockRegistry.SHORT_FENCE_BLOCKS) {
            assertInstanceOf(ShortFenceBlock.class, fence);
            assertNotNull(fence.asItem());
        }
        assertSame(ModBlockRegistry.SHORT_POPLAR_FENCE, block("short_poplar_fence"));
        assertInstanceOf(NostalgiaPotion.class, BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("addity", "nostalgia_potion")));
    }
}
