/*
 * Holds item registry keys in the "addity" namespace for the mod's dusts, mirrors and potion;
 * create builds each constant at class initialization.
 */
package com.selrivio.addity.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ModItemIds {
    public static final ResourceKey<Item> ENDER_PEARL_DUST = create("ender_pearl_dust");
    public static final ResourceKey<Item> NETHER_STARDUST = create("nether_stardust");
    public static final ResourceKey<Item> MAGIC_MIRROR = create("magic_mirror");
    public static final ResourceKey<Item> NETHERITE_MAGIC_MIRROR = create("netherite_magic_mirror");
    public static final ResourceKey<Item> NOSTALGIA_POTION = create("nostalgia_potion");
    /**
     * Takes only the path; the namespace is always "addity" and the registry is the item registry,
     * so "magic_mirror" becomes the key addity:magic_mirror.
     */
    public static ResourceKey<Item> create(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("addity", name));
    }
}
