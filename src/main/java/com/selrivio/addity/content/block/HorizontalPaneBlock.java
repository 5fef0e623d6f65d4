package com.selrivio.addity.content.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A pane lying flat in the lower or upper half of its block space, or in both: a slab whose
 * bottom, top and double states are the bottom, top and combined models.
 */
public class HorizontalPaneBlock extends SlabBlock {
    /**
     * Tinted panes block light, as tinted glass does.
     */
    private final boolean isTinted;

    public HorizontalPaneBlock(Properties properties) {
        this(properties, false);
    }

    public HorizontalPaneBlock(Properties properties, boolean isTinted) {
        super(properties);
        this.isTinted = isTinted;
    }

    @Override
    protected int getLightBlock(BlockState state) {
        return isTinted ? MAX_LIGHT_BLOCK : super.getLightBlock(state);
    }
}
