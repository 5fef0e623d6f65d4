// Stand-in for the game's registries: entries by id, old ids as aliases, and the tags loaded from data.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * A class here, while the game's Registry is an interface implemented by its registry classes.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();
    private final Map<Identifier, Identifier> aliases = new HashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        return register(registry, ResourceKey.create(registry.key, id), value);
    }

    /**
     * Nothing here freezes a registry, so registering works at any time; the game throws when
     * registering into a built-in registry after bootstrap has frozen it.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        Identifier id = key.identifier();
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate entry " + id + " in " + registry.key.identifier());
        if (registry.byValue.containsKey(value)) throw new IllegalStateException("Value registered twice in " + registry.key.identifier() + ": " + id);
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
        register(registry, id, value);
        return new Holder<>(ResourceKey.create(registry.key, id), value);
    }

    /** Lookups of {@code from} resolve to the entry under {@code to}. */
    public void addAlias(Identifier from, Identifier to) {
        aliases.put(from, to);
    }

    /** The entry under the id (or the alias target), or null. */
    public T getValue(Identifier id) {
        T value = byId.get(id);
        return value != null || !aliases.containsKey(id) ? value : byId.get(aliases.get(id));
    }

    public T getValue(ResourceKey<T> key) {
        return getValue(key.identifier());
    }

    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }

    /** Replaces the tag's contents, as loading a data pack does. */
    public void bindTag(TagKey<T> tag, Collection<T> values) {
        tags.put(tag, new HashSet<>(values));
    }

    public boolean isInTag(T value, TagKey<T> tag) {
        return tags.getOrDefault(tag, Set.of()).contains(value);
    }
}
