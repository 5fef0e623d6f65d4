/*
 * An iron-bars-style pane block that carries a PaneBlockType through PaneBlockData. The
 * one-argument constructor tags it DEFAULT, and the other stores the given type; both go through
 * setType.
 */
package com.selrivio.addity.content.block;

import net.minecraft.world.level.block.IronBarsBlock;

public class PaneBlock extends IronBarsBlock implements PaneBlockData {

    public PaneBlockType paneBlockType;

    public PaneBlock(Properties properties) {
        super(properties);
        this.setType(PaneBlockType.DEFAULT);
    }

    public PaneBlock(Properties properties, PaneBlockType paneBlockType) {
        super(properties);
        this.setType(paneBlockType);
    }

    @Override
    public PaneBlockType getType() {
        return paneBlockType;
    }

    @Override
    public void setType(PaneBlockType paneBlockType) {
        this.paneBlockType = paneBlockType;
    }
}
