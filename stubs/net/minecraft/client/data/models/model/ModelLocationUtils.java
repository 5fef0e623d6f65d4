// Stand-in for the game's ModelLocationUtils: where the models of a block or an item live.
package net.minecraft.client.data.models.model;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModelLocationUtils {
    /** "ns:item/path" + suffix. */
    public static Identifier getModelLocation(Item item, String suffix) {
        return BuiltInRegistries.ITEM.getKey(item).withPrefix("item/").withSuffix(suffix);
    }

    /** "ns:block/path" + suffix. */
    public static Identifier getModelLocation(Block block, String suffix) {
        return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix);
    }

    private ModelLocationUtils() {
    }
}
