/*
 * Starts Fabric once for the class with target/datagen as its directory, then checks two older
 * addity ids against the registries. The old pane id must give the same block and item objects as
 * the light blue horizontal pane. The old copper id must give the game's waxed weathered copper
 * bars block and item.
 */
package com.selrivio.addity;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.selrivio.addity.registry.ModBlockRegistry;
import com.selrivio.addity.registry.ModItemRegistry;

import java.nio.file.Path;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Old ids resolve to the current entries; the pom runs this once more as a dedicated server starts, without the client entrypoint. */
class AddityClientTest {
    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    @Test
    void oldIdsResolveToTheCurrentBlocksAndItems() {
        Identifier oldPane = Identifier.fromNamespaceAndPath("addity", "horizontal_stained_light_blue_pane");
        // assertSame checks identity, so an equal but separate object would fail.
        assertSame(ModBlockRegistry.HORIZONTAL_GLASS_PANES.lightBlue(), BuiltInRegistries.BLOCK.getValue(oldPane));
        assertSame(ModItemRegistry.HORIZONTAL_GLASS_PANES.lightBlue(), BuiltInRegistries.ITEM.getValue(oldPane));

        Identifier oldCopper = Identifier.fromNamespaceAndPath("addity", "waxed_weathered_copper_bars");
        assertSame(Blocks.COPPER_BARS.waxed().weathered(), BuiltInRegistries.BLOCK.getValue(oldCopper));
        assertSame(Items.COPPER_BARS.waxed().weathered(), BuiltInRegistries.ITEM.getValue(oldCopper));
    }
}
