// Stand-in for the game's loading of tags from a data pack, and for the loader's report of what the mods registered.
package net.fabricmc.loader.impl;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class RegistryData {
    /**
     * Binds every block and item tag under {@code data/<namespace>/tags/block|item/} of the mods' own
     * data on the classpath (the loader API's among them) and of the data folder, if one is given.
     */
    public static void loadTags(Path dataFolder) throws IOException {
        List<Path> dataRoots = new ArrayList<>();
        try {
            for (URL url : Collections.list(RegistryData.class.getClassLoader().getResources("data"))) {
                // Data inside jars on the classpath is skipped, though the game reads data from
                // mod jars as well.
                if (url.getProtocol().equals("file")) dataRoots.add(Path.of(url.toURI()));
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        if (dataFolder != null) dataRoots.add(dataFolder.resolve("data"));
        String source = "the mods' data" + (dataFolder == null ? "" : " and " + dataFolder);
        bindTags(dataRoots, source, "block", BuiltInRegistries.BLOCK, Registries.BLOCK);
        bindTags(dataRoots, source, "item", BuiltInRegistries.ITEM, Registries.ITEM);
    }

    /** Per registry, how many entries each namespace registered. */
    public static String summary() {
        StringBuilder out = new StringBuilder("registered entries per namespace:");
        for (Identifier registryId : BuiltInRegistries.REGISTRY.keySet()) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Identifier id : BuiltInRegistries.REGISTRY.getValue(registryId).keySet()) counts.merge(id.getNamespace(), 1, Integer::sum);
            out.append("\n  ").append(registryId).append(' ').append(counts);
        }
        return out.toString();
    }

    private static <T> void bindTags(List<Path> dataRoots, String source, String kind, Registry<T> registry, ResourceKey<? extends Registry<T>> registryKey) throws IOException {
        Map<String, List<String>> tags = new TreeMap<>();
        for (Path data : dataRoots) readTags(data, kind, tags);
        for (String tag : tags.keySet()) {
            List<T> values = new ArrayList<>();
            for (String id : resolve(tag, tags, new LinkedHashSet<>())) {
                T value = registry.getValue(Identifier.parse(id));
                // A missing id only gives a warning and is left out, whether the entry was
                // required or not. The game skips only optional entries and drops the whole tag on
                // a missing required one.
                if (value == null) warn("no " + kind + " " + id + " for tag #" + tag);
                else values.add(value);
            }
            registry.bindTag(TagKey.create(registryKey, Identifier.parse(tag)), values);
        }
        System.out.println("[launcher] loaded " + tags.size() + " " + kind + " tags from " + source);
    }

    /** Adds to tag id -> its values as written, from every {@code <data>/<namespace>/tags/<kind>/**.json}. */
    static void readTags(Path data, String kind, Map<String, List<String>> tags) throws IOException {
        if (!Files.isDirectory(data)) return;
        try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(data)) {
            for (Path namespace : namespaces) {
                Path root = namespace.resolve("tags").resolve(kind);
                if (!Files.isDirectory(root)) continue;
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".json"))::iterator) {
                        String path = root.relativize(file).toString().replace(File.separatorChar, '/');
                        List<String> values = new ArrayList<>();
                        for (JsonElement value : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values")) {
                            // An entry is "id", "#tag" or {"id": ..., "required": ...}.
                            values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
                        }
                        // "replace" is never read, so same-named tags from every root are merged.
                        // In the game, "replace": true drops the entries of packs loaded earlier.
                        tags.computeIfAbsent(namespace.getFileName() + ":" + path.substring(0, path.length() - ".json".length()), tag -> new ArrayList<>()).addAll(values);
                    }
                }
            }
        }
    }

    /** The entry ids of a tag, "#namespace:tag" references resolved; a tag already seen adds nothing again. */
    static Set<String> resolve(String tag, Map<String, List<String>> tags, Set<String> seen) {
        Set<String> ids = new LinkedHashSet<>();
        if (!seen.add(tag)) return ids;
        List<String> values = tags.get(tag);
        // A missing referenced tag only gives a warning here. The game does not load a tag whose
        // references are missing.
        if (values == null) {
            warn("no tag #" + tag + " in the data");
            return ids;
        }
        for (String value : values) {
            if (value.startsWith("#")) ids.addAll(resolve(value.substring(1), tags, seen));
            else ids.add(value);
        }
        return ids;
    }

    private static void warn(String message) {
        System.out.println("[launcher] warning: " + message);
    }
}
