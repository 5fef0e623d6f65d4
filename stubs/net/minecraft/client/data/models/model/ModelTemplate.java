// Stand-in for the game's ModelTemplate: a parent model, a suffix and the texture slots it needs; subclasses write the JSON.
package net.minecraft.client.data.models.model;

import java.util.Optional;

import net.minecraft.resources.Identifier;

public class ModelTemplate {
    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
    }
}
