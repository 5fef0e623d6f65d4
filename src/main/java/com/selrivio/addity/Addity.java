/*
 * Runs the mod's common setup, shared by client and dedicated server. Loading the class builds and
 * registers the config first. onInitialize then calls each registry's init in a fixed order and
 * adds id aliases on the block and item registries. Only after that does it build the creative
 * tabs. The aliases map retired addity ids either to vanilla copper bars or to this mod's renamed
 * horizontal stained glass panes, so data saved under old names still finds an entry; the block
 * and item registries get the same set.
 */
package com.selrivio.addity;

import com.selrivio.addity.config.AddityConfig;
import com.selrivio.addity.registry.ModBlockRegistry;
import com.selrivio.addity.registry.ModCreativeTabRegistry;
import com.selrivio.addity.registry.ModEffectRegistry;
import com.selrivio.addity.registry.ModItemRegistry;
import com.selrivio.addity.registry.ModParticleRegistry;
import com.selrivio.addity.registry.ModPotionRegistry;
import com.selrivio.addity.registry.ModSoundRegistry;

import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main Fabric entrypoint: the loader creates an instance and calls onInitialize on it.
 */
public class Addity implements ModInitializer {
	/**
	 * Namespace for every old id aliased below and the logger's name, so changing it changes which
	 * ids the aliases catch.
	 */
	public static final String MOD_ID = "addity";
	/**
	 * Built and loaded when the class is initialised, so it is ready before onInitialize runs. The
	 * field is public and not final, so other code can replace the instance.
	 */
	public static AddityConfig CONFIG = ConfigApiJava.registerAndLoadConfig(AddityConfig::new);
	/**
	 * One logger for the whole mod, named after MOD_ID.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Called once at startup on both sides. The init calls fill the registries in the order
	 * written, so entries from earlier calls already exist when later ones run, which matters
	 * wherever a later registry refers to an earlier one's entries.
	 */
	@Override
	public void onInitialize() {
		// Sounds are registered ahead of effects, particles and blocks, so any of those later
		// calls that reference sound events find them in place.
		ModSoundRegistry.init();
		ModEffectRegistry.init();
		ModParticleRegistry.init();
		// Blocks go in before items. The pane aliases below point at ids in this mod's namespace,
		// which only this mod can register, so those targets come from these calls.
		ModBlockRegistry.init();
		ModItemRegistry.init();
		// Potions come after effects in this sequence; keep that order if potion entries use
		// effect entries.
		ModPotionRegistry.init();
		// Old ids resolve on a dedicated server as on the client, so the aliases are added here.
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

		// Old pane ids named stained_<colour>_pane map to the newer <colour>_stained_glass_pane
		// form, for all sixteen colours. For example, addity:horizontal_stained_light_blue_pane
		// resolves to addity:horizontal_light_blue_stained_glass_pane. Unlike the copper bars,
		// both ends are in the addity namespace, so the targets are entries this mod itself must
		// provide.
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

		// Block and item registries are separate objects with their own aliases, so each block
		// alias above is repeated here. Without these, item stacks stored under an old addity
		// copper bars id would have no alias to follow. The eight ids match the block list one to
		// one.
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "copper_bars"), Identifier.parse("minecraft:copper_bars"));
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "exposed_copper_bars"), Identifier.parse("minecraft:exposed_copper_bars"));
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "weathered_copper_bars"), Identifier.parse("minecraft:weathered_copper_bars"));
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "oxidized_copper_bars"), Identifier.parse("minecraft:oxidized_copper_bars"));
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_copper_bars"), Identifier.parse("minecraft:waxed_copper_bars"));
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_exposed_copper_bars"), Identifier.parse("minecraft:waxed_exposed_copper_bars"));
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_weathered_copper_bars"), Identifier.parse("minecraft:waxed_weathered_copper_bars"));
		BuiltInRegistries.ITEM.addAlias(Identifier.fromNamespaceAndPath(Addity.MOD_ID, "waxed_oxidized_copper_bars"), Identifier.parse("minecraft:waxed_oxidized_copper_bars"));

		// The same sixteen pane renames for items, so a pane in an inventory resolves the same way
		// as a placed one. A colour added to the block list needs a matching line here.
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
		// Creative tabs are set up last, after every registry init and alias, so anything the tabs
		// read from those registries is already present.
		ModCreativeTabRegistry.init();
	}
}
