package com.selrivio.addity.datagen.model;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.NonNull;

/**
 * Builds model JSON itself from the parent, suffix and required slots stored in the fields below.
 * The create overloads that take an Item or Block add the suffix; those that take an Identifier
 * use it as given.
 */
public class AddityModelTemplate extends ModelTemplate
{
    private final Optional<Identifier> model;
    private final Set<TextureSlot> requiredSlots;
    private final Optional<String> suffix;
    
    public AddityModelTemplate(Optional<Identifier> model)
    {
        super(model, Optional.empty());
        this.model = model;
        // No required slots and no suffix, so textures come only from slots the mapping forces.
        this.requiredSlots = ImmutableSet.of();
        this.suffix = Optional.empty();
    }

    public AddityModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredTextureSlots)
    {
        super(model, suffix, requiredTextureSlots);
        this.model = model;
        // The copy keeps the varargs order, which later sets the order of entries under
        // "textures".
        this.requiredSlots = ImmutableSet.copyOf(requiredTextureSlots);
        this.suffix = suffix;
    }

    /**
     * Create a simple model using this template. The model identifier will be the modelLocation + opt.suffix
     * @return The identifier of the new model
     */
    public @NonNull Identifier createSimple(@NonNull Item item, @NonNull BiConsumer<Identifier, ModelInstance> output)
    {
        // A missing suffix counts as "", so the id is the item's own model location. A suffix of
        // "_cap" appends "_cap" to it.
        return this.createSimple(ModelLocationUtils.getModelLocation(item, this.suffix.orElse("")), output);
    }

    /**
     * Create a model with this template. The model identifier will be the modelLocation + opt.suffix
     * @return The identifier of the new model
     */
    public @NonNull Identifier create(@NonNull Item item, @NonNull TextureMapping textureMapping, @NonNull BiConsumer<Identifier, ModelInstance> output)
    {
        return this.create(ModelLocationUtils.getModelLocation(item, this.suffix.orElse("")), textureMapping, output);
    }

    /**
     * Create a model with this template. The model identifier will be the modelLocation + opt.suffix
     * @return The identifier of the new model
     */
    public @NonNull Identifier create(@NonNull Block block, @NonNull TextureMapping textureMapping, @NonNull BiConsumer<Identifier, ModelInstance> output)
    {
        return this.create(ModelLocationUtils.getModelLocation(block, this.suffix.orElse("")), textureMapping, output);
    }

    /**
     * Create a model with this template. The model identifier will be the modelLocation + opt.suffix
     * @return The identifier of the new model
     */
    public @NonNull Identifier create(@NonNull Block block, @NonNull TextureMapping textureMapping, String renderType, @NonNull BiConsumer<Identifier, ModelInstance> output)
    {
        return this.create(ModelLocationUtils.getModelLocation(block, this.suffix.orElse("")), textureMapping, renderType, output);
    }

    /**
     * Create a model with this template on the specified modelIdentifier.
     * @return The identifier of the new model
     */
    public @NonNull Identifier create(@NonNull Identifier model, @NonNull TextureMapping textureMapping, @NonNull BiConsumer<Identifier, ModelInstance> output)
    {
        // Textures are resolved now, when create is called, not when the JSON is later written.
        // Any failure to resolve a slot surfaces here. The returned id is the one passed in.
        Map<TextureSlot, Material> allTextures = this.createTextureMap(textureMapping);
        output.accept(model, () -> {
            JsonObject json = new JsonObject();
            this.model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
            // With no required or forced slots, "textures" is left out rather than written as an
            // empty object.
            if (!allTextures.isEmpty()) {
                JsonObject textures = new JsonObject();
                allTextures.forEach((slot, texture) -> {
                    textures.addProperty(slot.getId(), texture.sprite().toString());
                });
                json.add("textures", textures);
            }
            return json;
        });
        return model;
    }

    /**
     * Create a model with this template on the specified modelIdentifier.
     * @return The identifier of the new model
     */
    public @NonNull Identifier create(@NonNull Identifier model, @NonNull TextureMapping textureMapping, String renderType, @NonNull BiConsumer<Identifier, ModelInstance> output)
    {
        Map<TextureSlot, Material> allTextures = this.createTextureMap(textureMapping);
        output.accept(model, () -> {
            JsonObject json = new JsonObject();
            this.model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
            // This overload always writes render_type, after parent and before textures.
            json.addProperty("render_type", renderType);
            if (!allTextures.isEmpty()) {
                JsonObject textures = new JsonObject();
                allTextures.forEach((slot, texture) -> {
                    textures.addProperty(slot.getId(), texture.sprite().toString());
                });
                json.add("textures", textures);
            }
            return json;
        });
        return model;
    }

    /**
     * Create a model with this template on the specified modelIdentifier.
     * @return The identifier of the new model
     */
    public Identifier createSimple(Identifier model, @NonNull BiConsumer<Identifier, ModelInstance> output)
    {
        // Only the parent is written. Required slots and suffix play no part, and the caller picks
        // the full id.
        output.accept(model, () -> {
            JsonObject json = new JsonObject();
            this.model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
            return json;
        });
        return model;
    }

    private Map<TextureSlot, Material> createTextureMap(TextureMapping textureMapping) {
        // Required slots come first, then forced ones. A slot in both gives a duplicate key, which
        // toImmutableMap rejects with IllegalArgumentException. The map keeps this order: required
        // (TEXTURE, EDGE) plus forced PARTICLE write texture, edge, then particle.
        return Stream.concat(this.requiredSlots.stream(), textureMapping.getForced()).collect(ImmutableMap.toImmutableMap(Function.identity(), textureMapping::get));
    }
}
