// Stand-in for the game's HolderLookup: the registry access handed to data providers.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface Provider {
        /** The registry behind the key. */
        @SuppressWarnings("unchecked")
        default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.getValue(key.identifier());
            if (registry == null) throw new IllegalStateException("Missing registry " + key.identifier());
            return (Registry<T>) registry;
        }

        static Provider builtIn() {
            return new Provider() { };
        }
    }
}
