// Stand-in for the game's ItemModel: only its unbaked form, which datagen writes as an item model file.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

public interface ItemModel {
    /** An item model as written under "model" in assets/<ns>/items/<item>.json. */
    interface Unbaked {
        JsonObject toJson();
    }
}
