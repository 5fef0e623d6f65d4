// Stand-in for the game's Blocks: the game's own blocks that the mod reuses or refers to.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.references.BlockItemId;
import net.minecraft.references.BlockItemIds;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class Blocks {
    public static final Block IRON_BARS = bars(BlockItemIds.IRON_BARS, SoundType.METAL, MapColor.METAL);
    public static final WeatheringCopperCollection<Block> COPPER_BARS = new WeatheringCopperCollection<>(
            new WeatheringCopperCollection.Stages<>(copperBars(BlockItemIds.COPPER_BARS.weathering().unaffected()), copperBars(BlockItemIds.COPPER_BARS.weathering().exposed()),
                    copperBars(BlockItemIds.COPPER_BARS.weathering().weathered()), copperBars(BlockItemIds.COPPER_BARS.weathering().oxidized())),
            new WeatheringCopperCollection.Stages<>(copperBars(BlockItemIds.COPPER_BARS.waxed().unaffected()), copperBars(BlockItemIds.COPPER_BARS.waxed().exposed()),
                    copperBars(BlockItemIds.COPPER_BARS.waxed().weathered()), copperBars(BlockItemIds.COPPER_BARS.waxed().oxidized())));
    public static final Block GLASS_PANE = bars(BlockItemIds.GLASS_PANE, SoundType.GLASS, MapColor.WOOD);

    static {
        for (DyeColor color : DyeColor.values()) {
            Identifier id = Identifier.fromNamespaceAndPath("minecraft", color.getName() + "_stained_glass_pane");
            bars(BlockItemId.create(id, id), SoundType.GLASS, color.getMapColor());
        }
    }

    private static Block copperBars(BlockItemId id) {
        return bars(id, SoundType.COPPER_GRATE, MapColor.METAL);
    }

    /**
     * Every block made here gets strength 5 and resistance 6, the iron bars' values, though the
     * game's glass panes break at 0.3 and its stained panes are StainedGlassPaneBlock rather than
     * plain IronBarsBlock.
     */
    private static Block bars(BlockItemId id, SoundType sound, MapColor color) {
        return Registry.register(BuiltInRegistries.BLOCK, id.block(),
                new IronBarsBlock(BlockBehaviour.Properties.of().setId(id.block()).sound(sound).mapColor(color).strength(5.0F, 6.0F).noOcclusion()));
    }

    private Blocks() {
    }
}
