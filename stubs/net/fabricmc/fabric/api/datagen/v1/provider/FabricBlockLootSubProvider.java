// Stand-in for Fabric's FabricBlockLootSubProvider: writes the blocks' loot tables (data/<ns>/loot_table/blocks).
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public abstract class FabricBlockLootSubProvider implements FabricDataGenerator.Provider {
    private static final String SURVIVES_EXPLOSION = "{\"condition\": \"minecraft:survives_explosion\"}";
    private static final String SILK_TOUCH = "{\"condition\": \"minecraft:match_tool\", \"predicate\": {\"predicates\": {\"minecraft:enchantments\":"
            + " [{\"enchantments\": \"minecraft:silk_touch\", \"levels\": {\"min\": 1}}]}}}";
    private final FabricPackOutput output;
    private final Map<Identifier, JsonObject> tables = new LinkedHashMap<>();

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        // The registry lookup is dropped and the silk touch condition is fixed text, where the
        // game's loot sub-provider looks the enchantment up through the registries.
        this.output = output;
    }

    /** Adds the loot tables through dropSelf and dropWhenSilkTouch. */
    public abstract void generate();

    /** The block drops its item whenever it survives being broken. */
    public void dropSelf(Block block) {
        add(block, SURVIVES_EXPLOSION);
    }

    /** The block drops its item only to a tool with silk touch. */
    public void dropWhenSilkTouch(Block block) {
        add(block, SILK_TOUCH);
    }

    private void add(Block block, String condition) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", BuiltInRegistries.ITEM.getKey(block.asItem()).toString());
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("entries", array(entry));
        pool.add("conditions", array(JsonParser.parseString(condition).getAsJsonObject()));
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", array(pool));
        table.addProperty("random_sequence", id.toString());
        tables.put(id, table);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    @Override
    public void run() {
        tables.clear();
        generate();
        tables.forEach((id, table) -> output.writeJson("data", "loot_table", id, table));
    }
}
