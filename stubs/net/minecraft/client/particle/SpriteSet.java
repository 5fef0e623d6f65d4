// Stand-in for the game's SpriteSet: the textures a particle type may be drawn with.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public record SpriteSet(List<TextureAtlasSprite> sprites) {
    /** One of the sprites, picked at random. */
    public TextureAtlasSprite get(RandomSource random) {
        return sprites.get(random.nextInt(sprites.size()));
    }
}
