// Stand-in for Fabric's FabricDataGenerator: the packs of a datagen run and the providers that write them.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<Provider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = new FabricPackOutput(outputFolder);
        this.registries = registries;
    }

    /** A pack written into the output folder. */
    public Pack createPack() {
        return new Pack();
    }

    /** Runs every provider, in the order they were added. */
    public void run() {
        for (Provider provider : providers) provider.run();
    }

    /** What every provider does: write its files into the pack. */
    public interface Provider {
        void run();
    }

    public final class Pack {
        /** Builds the provider on the pack's output and adds it. */
        public <T extends Provider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        /** Builds the provider on the pack's output and the registry lookup, and adds it. */
        public <T extends Provider> T addProvider(RegistryDependentFactory<T> factory) {
            return addProvider(out -> factory.create(out, registries));
        }

        @FunctionalInterface
        public interface Factory<T> {
            T create(FabricPackOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
        }
    }
}
