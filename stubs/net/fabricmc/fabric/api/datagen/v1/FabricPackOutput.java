// Stand-in for Fabric's FabricPackOutput: the folder a generated pack is written into.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.minecraft.resources.Identifier;

public final class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Path root;

    public FabricPackOutput(Path root) {
        this.root = root;
    }

    /** Writes {@code <root>/<side>/<ns>/<folder>/<path>.json}; side is "assets" or "data". */
    public void writeJson(String side, String folder, Identifier id, JsonElement json) {
        Path file = root.resolve(side).resolve(id.getNamespace()).resolve(folder).resolve(id.getPath() + ".json");
        try {
            Files.createDirectories(file.getParent());
            // Keys keep their insertion order here; the game's data providers write them sorted
            // into a fixed order.
            Files.writeString(file, GSON.toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
