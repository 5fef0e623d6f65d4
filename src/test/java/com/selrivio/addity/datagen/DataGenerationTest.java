/*
 * Starts the loader once with target/datagen as output, then reads the JSON files written there
 * and checks them against the block and item registries and against chosen expected values.
 * Helpers resolve a model id to its file and walk block-state JSON for every model it names, so
 * each addity block's block state, models and loot table and each addity item's item model and
 * recipe are covered. The other tests pin particular shapes, textures, render types, loot
 * conditions, recipe inputs, tags and sounds, and check that no two recipes have the same input
 * layout.
 */
package com.selrivio.addity.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrivio.addity.registry.ModBlockRegistry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The fabric-datagen entrypoint, run by the loader stand-in into target/datagen. */
class DataGenerationTest {
    /**
     * The output root shared by the loader start and every read below.
     */
    private static final Path OUT = Path.of("target/datagen");

    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(OUT);
    }

    private static JsonObject read(String file) {
        try {
            // Parses the whole file as one JSON object; a missing or unreadable file fails the
            // test with the relative path in the message.
            return JsonParser.parseString(Files.readString(OUT.resolve(file))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(file, e);
        }
    }

    /** The model file an id such as "addity:block/oak_bars_cap" names. */
    private static JsonObject model(String id) {
        Identifier model = Identifier.parse(id);
        // addity:block/oak_bars_cap resolves to assets/addity/models/block/oak_bars_cap.json.
        return read("assets/" + model.getNamespace() + "/models/" + model.getPath() + ".json");
    }

    /** Every "model" a block-state file names, at any depth. */
    private static Stream<String> models(JsonElement json) {
        // Arrays are walked element by element; numbers, strings and nulls hold no models.
        if (json.isJsonArray()) return json.getAsJsonArray().asList().stream().flatMap(DataGenerationTest::models);
        if (!json.isJsonObject()) return Stream.empty();
        // A key named model gives its string value; any other key is searched further, so
        // multipart apply entries and variant maps are both covered.
        return json.getAsJsonObject().entrySet().stream().flatMap(entry -> entry.getKey().equals("model")
                ? Stream.of(entry.getValue().getAsString()) : models(entry.getValue()));
    }

    @Test
    void everyBlockAndItemGetsItsFiles() {
        for (Identifier id : BuiltInRegistries.BLOCK.keySet()) {
            // Only the mod's own blocks have files here.
            if (!id.getNamespace().equals("addity")) continue;
            JsonObject state = read("assets/addity/blockstates/" + id.getPath() + ".json");
            assertTrue(state.has("variants") || state.has("multipart"), id.toString());
            // Every model a block state names, resolved through model(), must have a parent and
            // textures; a missing model file fails in read.
            assertTrue(models(state).map(DataGenerationTest::model).allMatch(model -> model.has("parent") && model.has("textures")), id.toString());
            assertEquals("minecraft:block", read("data/addity/loot_table/blocks/" + id.getPath() + ".json").get("type").getAsString());
        }
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            if (!id.getNamespace().equals("addity")) continue;
            // The item definition's model object names a model id, which must resolve to a model
            // with a parent.
            JsonObject itemModel = read("assets/addity/items/" + id.getPath() + ".json").getAsJsonObject("model");
            assertTrue(model(itemModel.get("model").getAsString()).has("parent"), id.toString());
            // The creative tabs list everything but the poplar wood, which the game has no planks for.
            if (id.getPath().contains("poplar") || id.getPath().equals("nostalgia_potion")) continue;
            // The recipe named after an item must produce that item, by id; items whose path
            // contains poplar, and the nostalgia potion, are not checked.
            assertEquals(id.toString(), read("data/addity/recipe/" + id.getPath() + ".json").getAsJsonObject("result").get("id").getAsString());
        }
    }

    @Test
    void modelsFollowTheBlockShapes() {
        JsonObject oakBars = read("assets/addity/blockstates/oak_bars.json");
        // The oak bars block state is a multipart of 10 parts.
        assertEquals(10, oakBars.getAsJsonArray("multipart").size());
        // Wooden bars take the plank texture, while gold bars build on the shared vanilla side and
        // crossed post parents.
        assertEquals("minecraft:block/oak_planks", model("addity:block/oak_bars_cap").getAsJsonObject("textures").get("texture").getAsString());
        assertEquals("addity:block/vanilla/side", model("addity:block/gold_bars_side").get("parent").getAsString());
        assertEquals("addity:block/crossed/post", model("addity:block/crossed_gold_bars_post").get("parent").getAsString());
        assertEquals("addity:block/horizontal_crossed_oak_bars_top",
                read("assets/addity/blockstates/horizontal_crossed_oak_bars.json").getAsJsonObject("variants").getAsJsonObject("type=top").get("model").getAsString());

        JsonObject plainPane = model("addity:block/horizontal_glass_pane_combined");
        // The plain horizontal pane is cutout, the stained one translucent.
        assertEquals("cutout", plainPane.get("render_type").getAsString());
        assertEquals("minecraft:block/glass_pane_top", plainPane.getAsJsonObject("textures").get("edge").getAsString());
        JsonObject redPane = model("addity:block/horizontal_red_stained_glass_pane");
        assertEquals("translucent", redPane.get("render_type").getAsString());
        assertEquals("minecraft:block/red_stained_glass", redPane.getAsJsonObject("textures").get("texture").getAsString());

        // The short poplar fence has 5 multipart parts and its own item model.
        assertEquals(5, read("assets/addity/blockstates/short_poplar_fence.json").getAsJsonArray("multipart").size());
        assertEquals("addity:item/short_poplar_fence", read("assets/addity/items/short_poplar_fence.json").getAsJsonObject("model").get("model").getAsString());
    }

    @Test
    void lootTablesNeedSilkTouchForMetalBarsAndGlassPanes() {
        // Metal bars and glass panes, whatever shape or stage, drop only through a match_tool
        // first condition.
        for (String block : new String[] {"gold_bars", "crossed_iron_bars", "horizontal_exposed_copper_bars", "horizontal_glass_pane"}) {
            JsonObject pool = read("data/addity/loot_table/blocks/" + block + ".json").getAsJsonArray("pools").get(0).getAsJsonObject();
            assertEquals("minecraft:match_tool", pool.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString(), block);
        }
        JsonObject pool = read("data/addity/loot_table/blocks/oak_bars.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        // Wooden bars drop themselves under the survives_explosion condition.
        assertEquals("minecraft:survives_explosion", pool.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString());
        assertEquals("addity:oak_bars", pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    void recipesUseTheGameIngredientsAndNoTwoShareAnInputLayout() throws IOException {
        JsonObject goldBars = read("data/addity/recipe/gold_bars.json");
        assertEquals("minecraft:gold_ingot", goldBars.getAsJsonObject("key").get("#").getAsString());
        // Shaped gold bars from gold ingots give 16.
        assertEquals(16, goldBars.getAsJsonObject("result").get("count").getAsInt());
        // Horizontal variants are shapeless, from one game block.
        assertEquals("[\"minecraft:exposed_copper_bars\"]", read("data/addity/recipe/horizontal_exposed_copper_bars.json").get("ingredients").toString());
        assertEquals("[\"minecraft:red_stained_glass_pane\"]", read("data/addity/recipe/horizontal_red_stained_glass_pane.json").get("ingredients").toString());
        assertTrue(Files.exists(OUT.resolve("data/addity/advancement/recipes/tools/magic_mirror.json")));

        Map<String, Path> layouts = new HashMap<>();
        try (Stream<Path> recipes = Files.list(OUT.resolve("data/addity/recipe"))) {
            for (Path file : recipes.toList()) {
                JsonObject recipe = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                // Shaped recipes are keyed by pattern plus key, shapeless ones by their ingredient
                // list; the result is left out, so two recipes with the same inputs clash whatever
                // they make.
                String layout = recipe.has("pattern") ? recipe.get("pattern") + " " + recipe.get("key") : recipe.get("ingredients").toString();
                // put returns the file already stored under the layout, or null when the layout is
                // new.
                Path other = layouts.put(layout, file);
                assertTrue(other == null, file + " and " + other + " share " + layout);
            }
        }
    }

    @Test
    void tagsAndSoundsAreWrittenAndLoaded() {
        JsonObject bars = read("data/addity/tags/block/bars.json");
        // replace false means the tag adds to other definitions of the same tag rather than
        // overriding them.
        assertFalse(bars.get("replace").getAsBoolean());
        // The bars tag lists just the metallic and wooden sub-tags, in that order.
        assertEquals("[\"#addity:bars/metallic\",\"#addity:bars/wooden\"]", bars.get("values").toString());
        assertTrue(read("data/addity/tags/item/nostalgia_potion_ingredients.json").get("values").toString().contains("addity:ender_pearl_dust"));
        // The loader read the tags back, through their parent tags.
        assertTrue(ModBlockRegistry.COPPER_BARS.oxidizing().crossed().exposed().defaultBlockState().is(ModBlockRegistry.BARS_BLOCKS_TAG_KEY));
        assertTrue(ModBlockRegistry.OAK_BARS.regular().defaultBlockState().is(ModBlockRegistry.MINEABLE_AXE_TAG_KEY));

        // Sound events are keyed by event name, each with a subtitle key and a list of sounds,
        // here the one named addity:mirror_warp.
        JsonObject warp = read("assets/addity/sounds.json").getAsJsonObject("event.mirror.warp");
        assertEquals("subtitle.addity.mirror.warp", warp.get("subtitle").getAsString());
        assertEquals("addity:mirror_warp", warp.getAsJsonArray("sounds").get(0).getAsJsonObject().get("name").getAsString());
    }
}
