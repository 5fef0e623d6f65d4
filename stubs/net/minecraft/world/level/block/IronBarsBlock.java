// Stand-in for the game's IronBarsBlock: bars and glass panes, which join a neighbour by attachsTo.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class IronBarsBlock extends CrossCollisionBlock {
    public IronBarsBlock(Properties properties) {
        super(1.0F, 1.0F, 16.0F, 16.0F, 16.0F, properties);
    }

    /** Whether this block joins the neighbour in {@code state}, whose facing side is solid or not. */
    public final boolean attachsTo(BlockState state, boolean solidSide) {
        return !isExceptionForConnection(state) && solidSide || state.getBlock() instanceof IronBarsBlock;
    }
}
