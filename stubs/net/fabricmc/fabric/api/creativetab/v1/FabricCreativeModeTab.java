// Stand-in for the loader API's FabricCreativeModeTab: the builder of a mod's own creative tab.
package net.fabricmc.fabric.api.creativetab.v1;

import net.minecraft.world.item.CreativeModeTab;

public final class FabricCreativeModeTab {
    public static CreativeModeTab.Builder builder() {
        return new CreativeModeTab.Builder();
    }

    private FabricCreativeModeTab() {
    }
}
