/*
 * Declares a static potion holder field and an init method with an empty body.
 */
package com.selrivio.addity.registry;

import net.minecraft.core.Holder;
import net.minecraft.world.item.alchemy.Potion;

public class ModPotionRegistry {

    public static Holder<Potion> NOSTALGIA_POTION;

    public static void init() {
    }
}
