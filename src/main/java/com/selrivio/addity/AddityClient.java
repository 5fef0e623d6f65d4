package com.selrivio.addity;

import com.selrivio.addity.content.particle.TeleportParticleProvider;
import com.selrivio.addity.registry.ModParticleRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Client-only setup: the particle renderer and id aliases that map old block and item names onto
 * their current ones.
 */
public class AddityClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Attaches the client-side factory to the particle type registered in ModParticleRegistry.
        // Without it, the teleport particle has no provider on the client.
        ParticleProviderRegistry.getInstance().register(ModParticleRegistry.TELEPORT_PARTICLE, TeleportParticleProvider::new);
        
        // Each addAlias(from, to) makes lookups of the addity id resolve to the vanilla copper
        // bars entry. The eight ids cover four oxidation stages, each waxed and unwaxed. Targets
        // are in the minecraft namespace, so they depend on the game providing those blocks, not
        // this mod.
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "copper_bars"), Identifier.parse("minecraft:copper_bars"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "exposed_copper_bars"), Identifier.parse("minecraft:exposed_copper_bars"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "weathered_copper_bars"), Identifier.parse("minecraft:weathered_copper_bars"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "oxidized_copper_bars"), Identifier.parse("minecraft:oxidized_copper_bars"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_copper_bars"), Identifier.parse("minecraft:waxed_copper_bars"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_exposed_copper_bars"), Identifier.parse("minecraft:waxed_exposed_copper_bars"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_weathered_copper_bars"), Identifier.parse("minecraft:waxed_weathered_copper_bars"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_oxidized_copper_bars"), Identifier.parse("minecraft:waxed_oxidized_copper_bars"));

        // Old pane names with the colour after "stained" point to the current names with the
        // colour before "stained_glass". Both ids are in the addity namespace, so each target must
        // be registered by ModBlockRegistry. Example: addity:horizontal_stained_red_pane resolves
        // to addity:horizontal_red_stained_glass_pane. The sixteen lines cover the sixteen dye
        // colours once each.
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_white_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_white_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_red_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_red_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_orange_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_orange_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_pink_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_pink_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_yellow_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_yellow_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_lime_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_lime_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_green_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_green_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_light_blue_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_light_blue_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_cyan_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_cyan_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_blue_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_blue_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_magenta_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_magenta_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_purple_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_purple_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_brown_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_brown_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_gray_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_gray_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_light_gray_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_light_gray_stained_glass_pane"));
        BuiltInRegistries.BLOCK.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_black_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_black_stained_glass_pane"));
        
        // Block and item registries hold aliases separately. This list mirrors the block aliases
        // above one for one, so an old id resolves as both block and item. A new copper variant or
        // pane alias belongs in both lists.
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "copper_bars"), Identifier.parse("minecraft:copper_bars"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "exposed_copper_bars"), Identifier.parse("minecraft:exposed_copper_bars"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "weathered_copper_bars"), Identifier.parse("minecraft:weathered_copper_bars"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "oxidized_copper_bars"), Identifier.parse("minecraft:oxidized_copper_bars"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_copper_bars"), Identifier.parse("minecraft:waxed_copper_bars"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_exposed_copper_bars"), Identifier.parse("minecraft:waxed_exposed_copper_bars"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_weathered_copper_bars"), Identifier.parse("minecraft:waxed_weathered_copper_bars"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_oxidized_copper_bars"), Identifier.parse("minecraft:waxed_oxidized_copper_bars"));

        // Same colour mapping as the block pane aliases. Each target item must be registered by
        // ModItemRegistry under the new name.
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_white_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_white_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_red_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_red_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_orange_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_orange_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_pink_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_pink_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_yellow_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_yellow_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_lime_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_lime_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_green_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_green_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_light_blue_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_light_blue_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_cyan_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_cyan_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_blue_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_blue_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_magenta_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_magenta_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_purple_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_purple_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_brown_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_brown_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_gray_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_gray_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_light_gray_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_light_gray_stained_glass_pane"));
        BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_stained_black_pane"), Identifier.fromNamespaceAndPath(Addity.MOD_ID, "horizontal_black_stained_glass_pane"));
    }
}
