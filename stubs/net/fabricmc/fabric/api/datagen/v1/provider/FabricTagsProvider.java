// Stand-in for Fabric's FabricTagsProvider: writes the tags of one registry (data/<ns>/tags/<registry>).
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.Nullable;

public abstract class FabricTagsProvider<T> implements FabricDataGenerator.Provider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<TagKey<T>, TagBuilder<T>> builders = new LinkedHashMap<>();

    protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookup) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookup = lookup;
    }

    protected abstract void addTags(HolderLookup.Provider wrapperLookup);

    /** The tag's builder; asking again for the same tag goes on with the same builder. */
    protected TagBuilder<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, key -> new TagBuilder<>());
    }

    @Override
    public void run() {
        builders.clear();
        addTags(lookup.join());
        String folder = "tags/" + registryKey.identifier().getPath();
        builders.forEach((tag, builder) -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", builder.replace);
            json.add("values", builder.values);
            output.writeJson("data", folder, tag.location(), json);
        });
    }

    /** A tag's entries: registry entries by id, other tags as "#id". */
    public static final class TagBuilder<T> {
        private boolean replace;
        private final JsonArray values = new JsonArray();

        /** Whether the tag replaces same-named tags of packs loaded before instead of adding to them. */
        public TagBuilder<T> setReplace(boolean replace) {
            this.replace = replace;
            return this;
        }

        public TagBuilder<T> add(ResourceKey<T> entry) {
            values.add(entry.identifier().toString());
            return this;
        }

        public TagBuilder<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
            super(output, Registries.BLOCK, lookup);
        }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        /** The block tags provider lets item tags copy block tags, which the mod does not do. */
        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> lookup, @Nullable BlockTagsProvider blockTags) {
            super(output, Registries.ITEM, lookup);
        }
    }
}
