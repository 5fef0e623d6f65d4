// Stand-in for the game's BlockItemIds: ids of the game's own blocks that have items.
package net.minecraft.references;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.WeatheringCopperCollection;

public final class BlockItemIds {
    public static final BlockItemId IRON_BARS = BlockItemId.vanilla("iron_bars");
    public static final WeatheringCopperCollection<BlockItemId> COPPER_BARS = WeatheringCopperCollection.create("copper_bars", BlockItemId::vanilla);
    public static final BlockItemId GLASS_PANE = BlockItemId.vanilla("glass_pane");
    public static final ColorCollection<BlockItemId> STAINED_GLASS_PANE = ColorCollection.create(color -> BlockItemId.vanilla(color.getName() + "_stained_glass_pane"));

    private BlockItemIds() {
    }

    /** One entry per dye colour, used for the game's dyed blocks. */
    public record ColorCollection<T>(T white, T orange, T magenta, T lightBlue, T yellow, T lime, T pink, T gray,
                                     T lightGray, T cyan, T purple, T blue, T brown, T green, T red, T black) {
        public static <T> ColorCollection<T> create(java.util.function.Function<DyeColor, T> factory) {
            return new ColorCollection<>(factory.apply(DyeColor.WHITE), factory.apply(DyeColor.ORANGE), factory.apply(DyeColor.MAGENTA),
                    factory.apply(DyeColor.LIGHT_BLUE), factory.apply(DyeColor.YELLOW), factory.apply(DyeColor.LIME), factory.apply(DyeColor.PINK),
                    factory.apply(DyeColor.GRAY), factory.apply(DyeColor.LIGHT_GRAY), factory.apply(DyeColor.CYAN), factory.apply(DyeColor.PURPLE),
                    factory.apply(DyeColor.BLUE), factory.apply(DyeColor.BROWN), factory.apply(DyeColor.GREEN), factory.apply(DyeColor.RED),
                    factory.apply(DyeColor.BLACK));
        }
    }
}
