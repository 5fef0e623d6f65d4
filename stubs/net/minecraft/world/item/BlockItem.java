// Stand-in for the game's BlockItem: the item that places a block; making one links the block to it.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        Block.linkItem(block, this);
    }

    public Block getBlock() {
        return block;
    }
}
