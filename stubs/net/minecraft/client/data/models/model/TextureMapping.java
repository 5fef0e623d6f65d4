// Stand-in for the game's TextureMapping: the texture put in each slot of a model.
package net.minecraft.client.data.models.model;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.resources.model.sprite.Material;

public class TextureMapping {
    private final Map<TextureSlot, Material> slots = new HashMap<>();

    public TextureMapping put(TextureSlot slot, Material material) {
        slots.put(slot, material);
        return this;
    }

    public Material get(TextureSlot slot) {
        Material material = slots.get(slot);
        if (material == null) throw new IllegalStateException("No texture for slot " + slot.getId());
        return material;
    }

    /** Slots written even when a template does not require them; the stand-in has no way to force one. */
    public Stream<TextureSlot> getForced() {
        return Stream.empty();
    }
}
