// Stand-in for the game's block-state Variant: a model, its turn about the y axis and whether its textures stay put.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record Variant(Identifier model, int y, boolean uvlock) {
    public Variant(Identifier model) {
        this(model, 0, false);
    }

    public Variant withY(int degrees) {
        return new Variant(model, degrees, uvlock);
    }

    public Variant withUvLock() {
        return new Variant(model, y, true);
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (y != 0) json.addProperty("y", y);
        if (uvlock) json.addProperty("uvlock", true);
        return json;
    }
}
