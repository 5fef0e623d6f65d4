// Stand-in for the loader API's OxidizableBlocksRegistry: hands copper ageing stages and waxed forms to the game.
package net.fabricmc.fabric.api.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;

public final class OxidizableBlocksRegistry {
    /** {@code less} ages into {@code more}. */
    public static void registerNextStage(Block less, Block more) {
        WeatheringCopper.NEXT_BY_BLOCK.put(less, more);
    }

    /** Waxing {@code unwaxed} gives {@code waxed}. */
    public static void registerWaxable(Block unwaxed, Block waxed) {
        WeatheringCopper.WAXED_BY_BLOCK.put(unwaxed, waxed);
    }

    private OxidizableBlocksRegistry() {
    }
}
