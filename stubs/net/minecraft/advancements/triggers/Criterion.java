// Stand-in for the game's advancement Criterion: a trigger and the conditions under which it counts.
package net.minecraft.advancements.triggers;

import com.google.gson.JsonObject;

public record Criterion<T extends Criterion.Conditions>(String trigger, T conditions) {
    /** The trigger's conditions as written in an advancement. */
    public interface Conditions {
        JsonObject toJson();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger);
        json.add("conditions", conditions.toJson());
        return json;
    }
}
