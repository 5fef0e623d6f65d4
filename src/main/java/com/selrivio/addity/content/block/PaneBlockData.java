/*
 * Lets code read or change a block's PaneBlockType without knowing its class.
 */
package com.selrivio.addity.content.block;

public interface PaneBlockData {

    PaneBlockType getType();
    void setType(PaneBlockType paneBlockType);
}
