// Stand-in for the game's TextureAtlasSprite: one texture in the particle atlas, by name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier name) {
}
