/*
 * Generates inventory item models for the mod's bars, short fences, horizontal glass panes, two
 * magic mirrors, two dust-like items and a potion during data generation. run() is the single
 * entry point. It walks the registry's item groups and picks one create method per item from
 * substrings of its description id. Each create method fills a TextureMapping, lets a model
 * template hand the model to modelOutput, and registers a plain item model through
 * itemModelOutput. The bars and fence paths read their texture from textureMap, which the
 * constructor fills before run() can be called.
 */
package com.selrivio.addity.datagen.model;

import com.selrivio.addity.registry.ModItemRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ItemModelOutput;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Extends the game's ItemModelGenerators to reuse its itemModelOutput and modelOutput sinks. run()
 * is overridden without calling super, so only the mod's items listed in run() are generated here.
 */
public class AddityItemModelGenerator extends ItemModelGenerators {
    /**
     * Maps an id with its block.addity. prefix removed, such as horizontal_oak_bars, to a texture
     * location in namespace:path form that Identifier.parse turns into the TEXTURE slot. Many ids
     * share one texture: all five oak keys point at minecraft:block/oak_planks.
     */
    private final Map<String, String> textureMap = new HashMap<>();

    public AddityItemModelGenerator(ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput) {
        super(itemModelOutput, modelOutput);
        // Filled in the constructor, so getTexture already finds every entry by the time run() or
        // any create method is called.
        createTextureMap();
    }

    @Override
    public void run() {
        // Each bars item is routed by its id alone. The id keeps the horizontal, crossed and
        // material words that the branches below test.
        for (Item item : ModItemRegistry.BARS_ITEMS) {
            // String.replace removes every occurrence of the prefix, so
            // block.addity.crossed_gold_bars becomes crossed_gold_bars, the key form used in
            // textureMap.
            String id = item.getDescriptionId().replace("block.addity.", "");
            // This is a plain substring test: gold_bars, horizontal_copper_bars and
            // waxed_exposed_copper_bars all count as metal, while oak_bars does not. Crossed metal
            // ids also match, but the crossed branches take them first.
            boolean isMetal = id.contains("iron") || id.contains("gold") || id.contains("copper");

            // The nine bars items from the game's Items class are skipped, so no item model is
            // written for them here. These are the unwaxed and waxed copper bars families plus
            // iron bars.
            if (!item.equals(Items.COPPER_BARS.weathering().unaffected()) &&
                !item.equals(Items.COPPER_BARS.weathering().exposed()) &&
                !item.equals(Items.COPPER_BARS.weathering().weathered()) &&
                !item.equals(Items.COPPER_BARS.weathering().oxidized()) &&
                !item.equals(Items.COPPER_BARS.waxed().unaffected()) &&
                !item.equals(Items.COPPER_BARS.waxed().exposed()) &&
                !item.equals(Items.COPPER_BARS.waxed().weathered()) &&
                !item.equals(Items.COPPER_BARS.waxed().oxidized()) &&
                !item.equals(Items.IRON_BARS)) {
                
                // Branch order matters because crossed is tested before isMetal. So
                // horizontal_crossed_gold_bars goes to the horizontal crossed template,
                // horizontal_gold_bars to the horizontal vanilla-bars template, and
                // horizontal_oak_bars to the regular horizontal one.
                if (id.contains("horizontal")) {
                    if (id.contains("crossed")) {
                        createHorizontalCrossedBarsItem(item);
                    } else if (isMetal) {
                        createHorizontalVanillaBarsItem(item);
                    } else {
                        createHorizontalRegularBarsItem(item);
                    }
                } else {
                    // Upright bars use the same split: crossed_copper_bars gets the crossed
                    // template, gold_bars the vanilla-bars template and cherry_bars the regular
                    // one.
                    if (id.contains("crossed")) {
                        createCrossedBarsItem(item);
                    } else if (isMetal) {
                        createVanillaBarsItem(item);
                    } else {
                        createRegularBarsItem(item);
                    }
                }
            }
        }

        // Every short fence uses one template. Its texture comes from the short_<wood>_fence keys
        // in textureMap.
        for (Item item : ModItemRegistry.SHORT_FENCE_ITEMS) {
            createShortFenceItem(item);
        }

        // The pane group is turned into a list before iterating, and each pane gets a template
        // built from its own id with no textureMap lookup.
        for (Item item : ModItemRegistry.HORIZONTAL_GLASS_PANES.toList()) {
            createHorizontalGlassPaneItem(item);
        }

        // Both mirrors use the same mirror_texture for the TEXTURE and PARTICLE slots and differ
        // only in the EDGE frame texture.
        Identifier texture = Identifier.fromNamespaceAndPath("addity", "item/mirror_texture");
        Identifier edge = Identifier.fromNamespaceAndPath("addity", "item/frame");
        Identifier particle = Identifier.fromNamespaceAndPath("addity", "item/mirror_texture");
        createMagicMirrorTexture(ModItemRegistry.MAGIC_MIRROR, texture, edge, particle);

        Identifier netherTexture = Identifier.fromNamespaceAndPath("addity", "item/mirror_texture");
        Identifier netherEdge = Identifier.fromNamespaceAndPath("addity", "item/netherite_frame");
        Identifier netherParticle = Identifier.fromNamespaceAndPath("addity", "item/mirror_texture");
        createMagicMirrorTexture(ModItemRegistry.NETHERITE_MAGIC_MIRROR, netherTexture, netherEdge, netherParticle);

        // These items take their texture path from their own description id, so a renamed item
        // needs a matching texture at addity:item/<id>.
        createSimpleItem(ModItemRegistry.ENDER_PEARL_DUST);
        createSimpleItem(ModItemRegistry.NETHER_STARDUST);
        createPotionItem(ModItemRegistry.NOSTALGIA_POTION_ITEM);
    }

    /**
     * The bars and fence methods below share one shape. Strip the prefix, look up the TEXTURE in
     * textureMap, let the template pass the model to modelOutput and return its Identifier, then
     * register a plain item model pointing at that Identifier through itemModelOutput.
     */
    protected void createRegularBarsItem(Item bars) {
        String id = bars.getDescriptionId().replace("block.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        // The id must have an entry in textureMap, since HashMap.get yields null for an unknown
        // key.
        textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(getTexture(id))));

        Identifier identifier = AddityModelTemplates.BARS_INVENTORY.create(bars, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(bars, itemModel);
    }

    /**
     * This is reached for every upright id containing crossed, metal or wood; crossed_oak_bars,
     * for example, gets minecraft:block/oak_planks.
     */
    protected void createCrossedBarsItem(Item bars) {
        String id = bars.getDescriptionId().replace("block.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(getTexture(id))));

        Identifier identifier = AddityModelTemplates.CROSSED_BARS_INVENTORY.create(bars, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(bars, itemModel);
    }

    /**
     * This is reached for upright, non-crossed ids containing iron, gold or copper, such as
     * gold_bars with addity:block/gold_bars.
     */
    protected void createVanillaBarsItem(Item bars) {
        String id = bars.getDescriptionId().replace("block.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(getTexture(id))));

        Identifier identifier = AddityModelTemplates.VANILLA_BARS_INVENTORY.create(bars, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(bars, itemModel);
    }

    /**
     * This path never reads textureMap. AddityModelTemplates.createItem builds a template from the
     * id, and createSimple produces the model from that template alone.
     */
    protected void createHorizontalGlassPaneItem(Item glassPane) {
        String id = glassPane.getDescriptionId().replace("block.addity.", "");

        AddityModelTemplate model = AddityModelTemplates.createItem(id);
        Identifier identifier = model.createSimple(glassPane, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(glassPane, itemModel);
    }

    /**
     * Horizontal variants register the BOTTOM model template as their inventory model. For
     * example, horizontal_acacia_bars uses minecraft:block/acacia_planks.
     */
    protected void createHorizontalRegularBarsItem(Item bars) {
        String id = bars.getDescriptionId().replace("block.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(getTexture(id))));

        Identifier identifier = AddityModelTemplates.HORIZONTAL_BARS_MODEL_BOTTOM.create(bars, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(bars, itemModel);
    }

    /**
     * This is reached for any horizontal id containing crossed, metal or not. For example,
     * horizontal_crossed_iron_bars maps to addity:block/crossed_iron_bars.
     */
    protected void createHorizontalCrossedBarsItem(Item bars) {
        String id = bars.getDescriptionId().replace("block.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(getTexture(id))));

        Identifier identifier = AddityModelTemplates.HORIZONTAL_CROSSED_BARS_MODEL_BOTTOM.create(bars, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(bars, itemModel);
    }

    /**
     * This is reached for horizontal, non-crossed metal ids, such as horizontal_iron_bars with the
     * game's minecraft:block/iron_bars texture.
     */
    protected void createHorizontalVanillaBarsItem(Item bars) {
        String id = bars.getDescriptionId().replace("block.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(getTexture(id))));

        Identifier identifier = AddityModelTemplates.HORIZONTAL_VANILLA_BARS_MODEL_BOTTOM.create(bars, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(bars, itemModel);
    }

    /**
     * This uses the same pipeline as the bars methods but with the short fence template. For
     * example, short_bamboo_fence gets minecraft:block/bamboo_planks.
     */
    protected void createShortFenceItem(Item fence) {
        String id = fence.getDescriptionId().replace("block.addity.", "");
        Identifier texture = Identifier.parse(getTexture(id));
        TextureMapping mapping = new TextureMapping();
        mapping.put(TextureSlot.TEXTURE, new Material(texture));
        Identifier identifier = AddityModelTemplates.SHORT_FENCE_INVENTORY.create(fence, mapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(fence, itemModel);
    }

    /**
     * All three textures come from the caller instead of textureMap, so one template serves both
     * mirrors with different frames.
     */
    protected void createMagicMirrorTexture(Item item, Identifier texture, Identifier edge, Identifier particle) {
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.TEXTURE, new Material(texture));
        textureMapping.put(TextureSlot.EDGE, new Material(edge));
        textureMapping.put(TextureSlot.PARTICLE, new Material(particle));

        Identifier identifier = AddityModelTemplates.MAGIC_MIRROR.create(item, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(item, itemModel);
    }

    /**
     * This strips the item prefix rather than the block one, so an id item.addity.x becomes the
     * layer0 texture addity:item/x.
     */
    protected void createSimpleItem(Item item) {
        String id = item.getDescriptionId().replace("item.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.LAYER0, new Material(Identifier.fromNamespaceAndPath("addity", "item/" + id)));
        Identifier identifier = AddityModelTemplates.SIMPLE_ITEM.create(item, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(item, itemModel);
    }

    /**
     * There are two layers. LAYER0 is the mod's <id>_overlay texture and LAYER1 is the game's own
     * item/potion texture, and both are handed to POTION_ITEM.
     */
    protected void createPotionItem(Item item) {
        String id = item.getDescriptionId().replace("item.addity.", "");
        TextureMapping textureMapping = new TextureMapping();
        textureMapping.put(TextureSlot.LAYER0, new Material(Identifier.fromNamespaceAndPath("addity", "item/" + id + "_overlay")));
        textureMapping.put(TextureSlot.LAYER1, new Material(Identifier.fromNamespaceAndPath("minecraft", "item/potion")));
        Identifier identifier = AddityModelTemplates.POTION_ITEM.create(item, textureMapping, this.modelOutput);
        ItemModel.Unbaked itemModel = ItemModelUtils.plainModel(identifier);
        this.itemModelOutput.accept(item, itemModel);
    }

    /**
     * Returns the namespace:path string for an id, or null from HashMap.get when the id is not in
     * the table. It is package-private, so code in this package can call it too.
     */
    String getTexture(String blockId) {
        return textureMap.get(blockId);
    }

    /**
     * Waxed copper keys start with waxed_ and put horizontal and crossed after it, as in
     * waxed_horizontal_crossed_copper_bars. Crossed metal keys point at the mod's own crossed
     * textures, while plain and horizontal copper keys reuse the game's copper bars textures. Each
     * waxed key shares the texture of its unwaxed form.
     */
    private void createTextureMap() {
        textureMap.put("crossed_iron_bars", "addity:block/crossed_iron_bars");
        textureMap.put("horizontal_iron_bars", "minecraft:block/iron_bars");
        textureMap.put("horizontal_crossed_iron_bars", "addity:block/crossed_iron_bars");
        textureMap.put("gold_bars", "addity:block/gold_bars");
        textureMap.put("crossed_gold_bars", "addity:block/crossed_gold_bars");
        textureMap.put("horizontal_gold_bars", "addity:block/gold_bars");
        textureMap.put("horizontal_crossed_gold_bars", "addity:block/crossed_gold_bars");
        textureMap.put("acacia_bars", "minecraft:block/acacia_planks");
        textureMap.put("crossed_acacia_bars", "minecraft:block/acacia_planks");
        textureMap.put("horizontal_acacia_bars", "minecraft:block/acacia_planks");
        textureMap.put("horizontal_crossed_acacia_bars", "minecraft:block/acacia_planks");
        textureMap.put("short_acacia_fence", "minecraft:block/acacia_planks");
        textureMap.put("birch_bars", "minecraft:block/birch_planks");
        textureMap.put("crossed_birch_bars", "minecraft:block/birch_planks");
        textureMap.put("horizontal_birch_bars", "minecraft:block/birch_planks");
        textureMap.put("horizontal_crossed_birch_bars", "minecraft:block/birch_planks");
        textureMap.put("short_birch_fence", "minecraft:block/birch_planks");
        textureMap.put("dark_oak_bars", "minecraft:block/dark_oak_planks");
        textureMap.put("crossed_dark_oak_bars", "minecraft:block/dark_oak_planks");
        textureMap.put("horizontal_dark_oak_bars", "minecraft:block/dark_oak_planks");
        textureMap.put("horizontal_crossed_dark_oak_bars", "minecraft:block/dark_oak_planks");
        textureMap.put("short_dark_oak_fence", "minecraft:block/dark_oak_planks");
        textureMap.put("jungle_bars", "minecraft:block/jungle_planks");
        textureMap.put("crossed_jungle_bars", "minecraft:block/jungle_planks");
        textureMap.put("horizontal_jungle_bars", "minecraft:block/jungle_planks");
        textureMap.put("horizontal_crossed_jungle_bars", "minecraft:block/jungle_planks");
        textureMap.put("short_jungle_fence", "minecraft:block/jungle_planks");
        textureMap.put("spruce_bars", "minecraft:block/spruce_planks");
        textureMap.put("crossed_spruce_bars", "minecraft:block/spruce_planks");
        textureMap.put("horizontal_spruce_bars", "minecraft:block/spruce_planks");
        textureMap.put("horizontal_crossed_spruce_bars", "minecraft:block/spruce_planks");
        textureMap.put("short_spruce_fence", "minecraft:block/spruce_planks");
        textureMap.put("oak_bars", "minecraft:block/oak_planks");
        textureMap.put("crossed_oak_bars", "minecraft:block/oak_planks");
        textureMap.put("horizontal_oak_bars", "minecraft:block/oak_planks");
        textureMap.put("horizontal_crossed_oak_bars", "minecraft:block/oak_planks");
        textureMap.put("short_oak_fence", "minecraft:block/oak_planks");
        textureMap.put("cherry_bars", "minecraft:block/cherry_planks");
        textureMap.put("crossed_cherry_bars", "minecraft:block/cherry_planks");
        textureMap.put("horizontal_cherry_bars", "minecraft:block/cherry_planks");
        textureMap.put("horizontal_crossed_cherry_bars", "minecraft:block/cherry_planks");
        textureMap.put("short_cherry_fence", "minecraft:block/cherry_planks");
        textureMap.put("pale_oak_bars", "minecraft:block/pale_oak_planks");
        textureMap.put("crossed_pale_oak_bars", "minecraft:block/pale_oak_planks");
        textureMap.put("horizontal_pale_oak_bars", "minecraft:block/pale_oak_planks");
        textureMap.put("horizontal_crossed_pale_oak_bars", "minecraft:block/pale_oak_planks");
        textureMap.put("short_pale_oak_fence", "minecraft:block/pale_oak_planks");
        textureMap.put("bamboo_bars", "minecraft:block/bamboo_planks");
        textureMap.put("crossed_bamboo_bars", "minecraft:block/bamboo_planks");
        textureMap.put("horizontal_bamboo_bars", "minecraft:block/bamboo_planks");
        textureMap.put("horizontal_crossed_bamboo_bars", "minecraft:block/bamboo_planks");
        textureMap.put("short_bamboo_fence", "minecraft:block/bamboo_planks");
        textureMap.put("poplar_bars", "minecraft:block/poplar_planks");
        textureMap.put("crossed_poplar_bars", "minecraft:block/poplar_planks");
        textureMap.put("horizontal_poplar_bars", "minecraft:block/poplar_planks");
        textureMap.put("horizontal_crossed_poplar_bars", "minecraft:block/poplar_planks");
        textureMap.put("short_poplar_fence", "minecraft:block/poplar_planks");
        textureMap.put("mangrove_bars", "minecraft:block/mangrove_planks");
        textureMap.put("crossed_mangrove_bars", "minecraft:block/mangrove_planks");
        textureMap.put("horizontal_mangrove_bars", "minecraft:block/mangrove_planks");
        textureMap.put("horizontal_crossed_mangrove_bars", "minecraft:block/mangrove_planks");
        textureMap.put("short_mangrove_fence", "minecraft:block/mangrove_planks");
        textureMap.put("crimson_bars", "minecraft:block/crimson_planks");
        textureMap.put("crossed_crimson_bars", "minecraft:block/crimson_planks");
        textureMap.put("horizontal_crimson_bars", "minecraft:block/crimson_planks");
        textureMap.put("horizontal_crossed_crimson_bars", "minecraft:block/crimson_planks");
        textureMap.put("short_crimson_fence", "minecraft:block/crimson_planks");
        textureMap.put("warped_bars", "minecraft:block/warped_planks");
        textureMap.put("crossed_warped_bars", "minecraft:block/warped_planks");
        textureMap.put("horizontal_warped_bars", "minecraft:block/warped_planks");
        textureMap.put("horizontal_crossed_warped_bars", "minecraft:block/warped_planks");
        textureMap.put("short_warped_fence", "minecraft:block/warped_planks");
        textureMap.put("copper_bars", "minecraft:block/copper_bars");
        textureMap.put("crossed_copper_bars", "addity:block/crossed_copper_bars");
        textureMap.put("horizontal_copper_bars", "minecraft:block/copper_bars");
        textureMap.put("horizontal_crossed_copper_bars", "addity:block/crossed_copper_bars");
        textureMap.put("exposed_copper_bars", "minecraft:block/exposed_copper_bars");
        textureMap.put("crossed_exposed_copper_bars", "addity:block/crossed_exposed_copper_bars");
        textureMap.put("horizontal_exposed_copper_bars", "minecraft:block/exposed_copper_bars");
        textureMap.put("horizontal_crossed_exposed_copper_bars", "addity:block/crossed_exposed_copper_bars");
        textureMap.put("weathered_copper_bars", "minecraft:block/weathered_copper_bars");
        textureMap.put("crossed_weathered_copper_bars", "addity:block/crossed_weathered_copper_bars");
        textureMap.put("horizontal_weathered_copper_bars", "minecraft:block/weathered_copper_bars");
        textureMap.put("horizontal_crossed_weathered_copper_bars", "addity:block/crossed_weathered_copper_bars");
        textureMap.put("oxidized_copper_bars", "minecraft:block/oxidized_copper_bars");
        textureMap.put("crossed_oxidized_copper_bars", "addity:block/crossed_oxidized_copper_bars");
        textureMap.put("horizontal_oxidized_copper_bars", "minecraft:block/oxidized_copper_bars");
        textureMap.put("horizontal_crossed_oxidized_copper_bars", "addity:block/crossed_oxidized_copper_bars");
        textureMap.put("waxed_copper_bars", "minecraft:block/copper_bars");
        textureMap.put("waxed_crossed_copper_bars", "addity:block/crossed_copper_bars");
        textureMap.put("waxed_horizontal_copper_bars", "minecraft:block/copper_bars");
        textureMap.put("waxed_horizontal_crossed_copper_bars", "addity:block/crossed_copper_bars");
        textureMap.put("waxed_exposed_copper_bars", "minecraft:block/exposed_copper_bars");
        textureMap.put("waxed_crossed_exposed_copper_bars", "addity:block/crossed_exposed_copper_bars");
        textureMap.put("waxed_horizontal_exposed_copper_bars", "minecraft:block/exposed_copper_bars");
        textureMap.put("waxed_horizontal_crossed_exposed_copper_bars", "addity:block/crossed_exposed_copper_bars");
        textureMap.put("waxed_weathered_copper_bars", "minecraft:block/weathered_copper_bars");
        textureMap.put("waxed_crossed_weathered_copper_bars", "addity:block/crossed_weathered_copper_bars");
        textureMap.put("waxed_horizontal_weathered_copper_bars", "minecraft:block/weathered_copper_bars");
        textureMap.put("waxed_horizontal_crossed_weathered_copper_bars", "addity:block/crossed_weathered_copper_bars");
        textureMap.put("waxed_oxidized_copper_bars", "minecraft:block/oxidized_copper_bars");
        textureMap.put("waxed_crossed_oxidized_copper_bars", "addity:block/crossed_oxidized_copper_bars");
        textureMap.put("waxed_horizontal_oxidized_copper_bars", "minecraft:block/oxidized_copper_bars");
        textureMap.put("waxed_horizontal_crossed_oxidized_copper_bars", "addity:block/crossed_oxidized_copper_bars");
    }
}
