// Stand-in for the game's FenceBlock: a post joined to its neighbours by sides.
package net.minecraft.world.level.block;

public class FenceBlock extends CrossCollisionBlock {
    public FenceBlock(Properties properties) {
        super(2.0F, 2.0F, 16.0F, 16.0F, 24.0F, properties);
    }
}
