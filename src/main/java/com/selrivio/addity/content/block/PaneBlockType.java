package com.selrivio.addity.content.block;

import net.minecraft.references.BlockItemId;

public enum PaneBlockType {
    DEFAULT, VANILLA_BARS, REGULAR_BARS, CROSSED_BARS;

    /**
     * An empty prefix gives VANILLA_BARS when the block id contains "iron", "gold" or "copper"
     * anywhere, and REGULAR_BARS otherwise. A prefix holding "crossed_" (any stage, waxed or not)
     * gives CROSSED_BARS, and any other prefix stays DEFAULT.
     */
    public static PaneBlockType getPaneBlockType(String prefix, BlockItemId id) {
        PaneBlockType paneBlockType = DEFAULT;
        if(prefix.isEmpty()) {
            if (id.block().toString().contains("iron") || id.block().toString().contains("gold") || id.block().toString().contains("copper")) {
                paneBlockType = VANILLA_BARS;
            }
            else {
                paneBlockType = REGULAR_BARS;
            }
        } else if(prefix.contains("crossed_")) {
            paneBlockType = CROSSED_BARS;
        }
        return paneBlockType;
    }
}
