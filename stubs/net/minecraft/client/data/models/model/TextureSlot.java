// Stand-in for the game's TextureSlot: a named texture variable of a model.
package net.minecraft.client.data.models.model;

public enum TextureSlot {
    LAYER0("layer0"), LAYER1("layer1"), TEXTURE("texture"), EDGE("edge"), PARTICLE("particle");

    private final String id;

    TextureSlot(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
