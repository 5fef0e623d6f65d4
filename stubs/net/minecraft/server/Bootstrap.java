// Stand-in for the game's Bootstrap: fills the registries with the game's own content before any mod starts.
package net.minecraft.server;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        // Loading each class registers its entries.
        Blocks.IRON_BARS.getClass();
        Items.IRON_BARS.getClass();
        MobEffects.NAUSEA.getClass();
    }

    private Bootstrap() {
    }
}
