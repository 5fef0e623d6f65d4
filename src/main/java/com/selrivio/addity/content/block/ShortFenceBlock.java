package com.selrivio.addity.content.block;

import net.minecraft.world.level.block.FenceBlock;

/**
 * A fence of a post and sides, built lower than the game's fence.
 */
public class ShortFenceBlock extends FenceBlock {
    public ShortFenceBlock(Properties properties) {
        super(properties);
    }
}
