// Stand-in for the game's InventoryChangeTrigger: fires when a player's inventory holds the items.
package net.minecraft.advancements.triggers;

import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class InventoryChangeTrigger {
    /**
     * Holds only the items; the game's instance also carries optional player and slot conditions,
     * which this one never writes.
     */
    public record TriggerInstance(List<Item> items) implements Criterion.Conditions {
        /** "Has each of these items." */
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            return new Criterion<>("minecraft:inventory_changed", new TriggerInstance(Stream.of(items).map(ItemLike::asItem).toList()));
        }

        @Override
        public JsonObject toJson() {
            JsonArray predicates = new JsonArray();
            for (Item item : items) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", BuiltInRegistries.ITEM.getKey(item).toString());
                predicates.add(predicate);
            }
            JsonObject json = new JsonObject();
            json.add("items", predicates);
            return json;
        }
    }

    private InventoryChangeTrigger() {
    }
}
