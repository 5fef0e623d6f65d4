// Stand-in for Fabric's datagen run: the loader started in its datagen form hands it the fabric-datagen entrypoints.
package net.fabricmc.fabric.impl.datagen;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.HolderLookup;

public final class DataGeneratorRunner {
    /** Runs each entrypoint's providers into the folder, once the registries are filled. */
    public static void run(Path outputFolder, List<Object> entrypoints) {
        for (Object entrypoint : entrypoints) {
            FabricDataGenerator generator = new FabricDataGenerator(outputFolder, CompletableFuture.completedFuture(HolderLookup.Provider.builtIn()));
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    private DataGeneratorRunner() {
    }
}
