/*
 * Builds the sound definitions for the two mirror sound events that ModSoundRegistry holds. Each
 * event is backed by one sound file in the addity namespace and carries a subtitle translation
 * key. During data generation, configure adds both entries to the exporter, and getName labels the
 * provider.
 */
package com.selrivio.addity.datagen.sound;

import com.selrivio.addity.registry.ModSoundRegistry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.datagen.v1.builder.SoundTypeBuilder;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricSoundsProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;

public class AdditySoundDefinitionsProvider extends FabricSoundsProvider {

	public AdditySoundDefinitionsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		super(output, registriesFuture);
	}

	@Override
	protected void configure(HolderLookup.Provider registryLookup, SoundExporter exporter) {
		// Settings for this entry: volume 1.0 and pitch 1.2, weight 1 (as the only file it is
		// picked every time), attenuation distance 8, streamed, and preloaded.
		exporter.add(
				ModSoundRegistry.MIRROR_WARP,
				SoundTypeBuilder.of()
						.sound(SoundTypeBuilder.RegistrationBuilder.ofFile(Identifier.fromNamespaceAndPath("addity", "mirror_warp")).volume(1.0F).pitch(1.2F).weight(1).attenuationDistance(8).stream(true).preload(true))
						.subtitle("subtitle.addity.mirror.warp"));
		// Uses the same settings as the warp sound; only the file name and the subtitle key
		// differ.
		exporter.add(
				ModSoundRegistry.MIRROR_CANCEL,
				SoundTypeBuilder.of()
						.sound(SoundTypeBuilder.RegistrationBuilder.ofFile(Identifier.fromNamespaceAndPath("addity", "mirror_cancel")).volume(1.0F).pitch(1.2F).weight(1).attenuationDistance(8).stream(true).preload(true))
						.subtitle("subtitle.addity.mirror.cancel"));
	}

	@Override
	public String getName() {
		return "Addity Sounds Provider";
	}
}
