// Stand-in for the game's multipart condition: the property values a state must have for a part to show.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public final class Condition {
    private final JsonObject terms = new JsonObject();

    public static Condition condition() {
        return new Condition();
    }

    public <T extends Comparable<T>> Condition term(Property<T> property, T value) {
        terms.addProperty(property.name(), property.valueName(value));
        return this;
    }

    JsonObject toJson() {
        return terms.deepCopy();
    }
}
