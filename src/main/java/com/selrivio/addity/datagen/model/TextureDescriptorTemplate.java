package com.selrivio.addity.datagen.model;

import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.resources.Identifier;

/**
 * Helper class for holding a texture slot and corresponding texture identifier.
 */
public record TextureDescriptorTemplate(TextureSlot textureSlot, Identifier textureIdentifier) {}
