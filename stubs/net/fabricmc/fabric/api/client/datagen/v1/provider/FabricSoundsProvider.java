// Stand-in for Fabric's FabricSoundsProvider: writes the sound definitions (assets/<ns>/sounds.json).
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.client.datagen.v1.builder.SoundTypeBuilder;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public abstract class FabricSoundsProvider implements FabricDataGenerator.Provider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricSoundsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(HolderLookup.Provider registryLookup, SoundExporter exporter);

    /** The provider's name, as the game's data providers have. */
    public abstract String getName();

    @Override
    public void run() {
        // One sounds.json per namespace, keyed by the sound event's path.
        Map<String, JsonObject> files = new LinkedHashMap<>();
        // Blocks on the registry lookup and writes the files before returning, whereas the
        // library's provider returns a future that completes once the files are written.
        configure(registriesFuture.join(), (sound, builder) -> {
            Identifier id = BuiltInRegistries.SOUND_EVENT.getKey(sound);
            files.computeIfAbsent(id.getNamespace(), namespace -> new JsonObject()).add(id.getPath(), builder.toJson());
        });
        files.forEach((namespace, json) -> output.writeJson("assets", "", Identifier.fromNamespaceAndPath(namespace, "sounds"), json));
    }

    @FunctionalInterface
    public interface SoundExporter {
        void add(SoundEvent soundEvent, SoundTypeBuilder builder);
    }
}
