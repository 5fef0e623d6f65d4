// Stand-in for the game's ItemModelUtils: builds item models.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.resources.Identifier;

public final class ItemModelUtils {
    /** An item model that shows the given model as it is. */
    public static ItemModel.Unbaked plainModel(Identifier model) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:model");
            json.addProperty("model", model.toString());
            return json;
        };
    }

    private ItemModelUtils() {
    }
}
