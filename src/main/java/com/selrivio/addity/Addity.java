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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Addity implements ModInitializer {
	public static final String MOD_ID = "addity";
	/**
	 * Registered and loaded in the static initializer, so the config exists as soon as the class
	 * loads, before onInitialize runs.
	 */
	public static AddityConfig CONFIG = ConfigApiJava.registerAndLoadConfig(AddityConfig::new);
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModSoundRegistry.init();
		ModEffectRegistry.init();
		ModParticleRegistry.init();
		ModBlockRegistry.init();
		ModItemRegistry.init();
		ModPotionRegistry.init();
		// Creative tabs go last, after the blocks, items and potions they can list are registered.
		ModCreativeTabRegistry.init();
	}
}
