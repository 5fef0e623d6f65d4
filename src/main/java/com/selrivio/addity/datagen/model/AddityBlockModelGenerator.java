/*
 * Builds block states and models for three registry lists in turn: bars blocks, short fence
 * blocks, then the horizontal glass panes. For each block a texture mapping is filled, each
 * template's create call writes a model into modelOutput and returns its identifier, and one block
 * state definition built from those identifiers goes to blockStateOutput. Bars pick their
 * templates from substrings of the description id. Horizontal bars and panes end in
 * createHorizontal, which maps the slab type to three models. Upright bars and short fences get
 * multipart definitions keyed on the four connection properties.
 */
package com.selrivio.addity.datagen.model;

import com.selrivio.addity.registry.ModBlockRegistry;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelOutput;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.blockstates.Condition;
import net.minecraft.client.data.models.blockstates.MultiPartGenerator;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.Variant;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;

/**
 * Generates the block states and block models of the mod's bars, short fences and horizontal
 * glass panes, writing into the output sinks handed to the constructor.
 */
public class AddityBlockModelGenerator extends BlockModelGenerators {
    /**
     * Only used for its texture table, shared with the inventory models; it is never run.
     */
    private final AddityItemModelGenerator itemModelGenerator;

    /**
     * The superclass keeps these sinks as the blockStateOutput and modelOutput fields used below,
     * so every model and block state lands in the same outputs.
     */
    public AddityBlockModelGenerator(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput,
            BiConsumer<Identifier, ModelInstance> modelOutput) {
        super(blockStateOutput, itemModelOutput, modelOutput);
        // The item model generator is given the same item and model sinks. Bars and fences take
        // their texture path from its getTexture lookup.
        this.itemModelGenerator = new AddityItemModelGenerator(itemModelOutput, modelOutput);
    }

    @Override
    public void run() {
        for (Block block : ModBlockRegistry.BARS_BLOCKS) {
            // The vanilla iron and copper bars keep the game's own block states and models.
            if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("minecraft")) continue;
            // Stripping the prefix leaves the bare id, e.g. "block.addity.gold_bars" becomes
            // "gold_bars". An id without that prefix passes through unchanged.
            String id = block.getDescriptionId().replace("block.addity.", "");
            // A plain substring test: "gold_bars" is metal and "oak_bars" is not. Any id
            // containing "iron", "gold" or "copper" anywhere counts.
            boolean isMetal = id.contains("iron") || id.contains("gold") || id.contains("copper");
            TextureMapping textureMapping = new TextureMapping();
            textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(itemModelGenerator.getTexture(id))));

            // Same template choice as the inventory models: crossed first, then metal, else
            // regular.
            if (id.contains("horizontal")) {
                // An id holding "horizontal", "crossed" and "gold" takes this branch, and isMetal
                // is not consulted.
                if (id.contains("crossed")) {
                    createHorizontalBars(block, textureMapping, AddityModelTemplates.HORIZONTAL_CROSSED_BARS_MODEL_BOTTOM,
                            AddityModelTemplates.HORIZONTAL_CROSSED_BARS_MODEL_TOP, AddityModelTemplates.HORIZONTAL_CROSSED_BARS_MODEL_COMBINED);
                } else if (isMetal) {
                    createHorizontalBars(block, textureMapping, AddityModelTemplates.HORIZONTAL_VANILLA_BARS_MODEL_BOTTOM,
                            AddityModelTemplates.HORIZONTAL_VANILLA_BARS_MODEL_TOP, AddityModelTemplates.HORIZONTAL_VANILLA_BARS_MODEL_COMBINED);
                } else {
                    createHorizontalBars(block, textureMapping, AddityModelTemplates.HORIZONTAL_BARS_MODEL_BOTTOM,
                            AddityModelTemplates.HORIZONTAL_BARS_MODEL_TOP, AddityModelTemplates.HORIZONTAL_BARS_MODEL_COMBINED);
                }
            } else if (id.contains("crossed")) {
                // Reached only by ids without "horizontal". "crossed" is tested before isMetal
                // here as well.
                createBars(block, textureMapping, AddityModelTemplates.CROSSED_BARS_MODEL_POST_ENDS, AddityModelTemplates.CROSSED_BARS_MODEL_POST,
                        AddityModelTemplates.CROSSED_BARS_MODEL_CAP, AddityModelTemplates.CROSSED_BARS_MODEL_CAP_ALT,
                        AddityModelTemplates.CROSSED_BARS_MODEL_SIDE, AddityModelTemplates.CROSSED_BARS_MODEL_SIDE_ALT);
            } else if (isMetal) {
                createBars(block, textureMapping, AddityModelTemplates.VANILLA_BARS_MODEL_POST_ENDS, AddityModelTemplates.VANILLA_BARS_MODEL_POST,
                        AddityModelTemplates.VANILLA_BARS_MODEL_CAP, AddityModelTemplates.VANILLA_BARS_MODEL_CAP_ALT,
                        AddityModelTemplates.VANILLA_BARS_MODEL_SIDE, AddityModelTemplates.VANILLA_BARS_MODEL_SIDE_ALT);
            } else {
                createBars(block, textureMapping, AddityModelTemplates.REGULAR_BARS_MODEL_POST_ENDS, AddityModelTemplates.REGULAR_BARS_MODEL_POST,
                        AddityModelTemplates.REGULAR_BARS_MODEL_CAP, AddityModelTemplates.REGULAR_BARS_MODEL_CAP_ALT,
                        AddityModelTemplates.REGULAR_BARS_MODEL_SIDE, AddityModelTemplates.REGULAR_BARS_MODEL_SIDE_ALT);
            }
        }

        for (Block block : ModBlockRegistry.SHORT_FENCE_BLOCKS) {
            createShortFence(block);
        }

        // toList gives the panes in slot order, plain, sixteen colours, then tinted, and throws if
        // any slot is null.
        for (Block block : ModBlockRegistry.HORIZONTAL_GLASS_PANES.toList()) {
            createHorizontalGlassPane(block);
        }
    }

    /**
     * The game's iron-bars layout: the post ends always, the post alone, a cap towards a single
     * neighbour, and a side towards each neighbour.
     */
    protected void createBars(Block bars, TextureMapping textureMapping, AddityModelTemplate postEndsTemplate, AddityModelTemplate postTemplate,
            AddityModelTemplate capTemplate, AddityModelTemplate capAltTemplate, AddityModelTemplate sideTemplate, AddityModelTemplate sideAltTemplate) {
        // Six models are written for each bars block, whichever parts a given state ends up using.
        Identifier postEnds = postEndsTemplate.create(bars, textureMapping, this.modelOutput);
        Identifier post = postTemplate.create(bars, textureMapping, this.modelOutput);
        Identifier cap = capTemplate.create(bars, textureMapping, this.modelOutput);
        Identifier capAlt = capAltTemplate.create(bars, textureMapping, this.modelOutput);
        Identifier side = sideTemplate.create(bars, textureMapping, this.modelOutput);
        Identifier sideAlt = sideAltTemplate.create(bars, textureMapping, this.modelOutput);

        // North and east use the base cap and side, with east turned 90 degrees. South and west
        // use the alt models, with west turned 90 degrees. For bars joined north and east,
        // connections() matches neither the post nor any cap, because it needs all four properties
        // to match. The state shows postEnds, side, and side at 90 degrees.
        this.blockStateOutput.accept(MultiPartGenerator.multiPart(bars)
                .with(new Variant(postEnds))
                .with(connections(false, false, false, false), new Variant(post))
                .with(connections(true, false, false, false), new Variant(cap))
                .with(connections(false, true, false, false), new Variant(cap).withY(90))
                .with(connections(false, false, true, false), new Variant(capAlt))
                .with(connections(false, false, false, true), new Variant(capAlt).withY(90))
                .with(Condition.condition().term(CrossCollisionBlock.NORTH, true), new Variant(side))
                .with(Condition.condition().term(CrossCollisionBlock.EAST, true), new Variant(side).withY(90))
                .with(Condition.condition().term(CrossCollisionBlock.SOUTH, true), new Variant(sideAlt))
                .with(Condition.condition().term(CrossCollisionBlock.WEST, true), new Variant(sideAlt).withY(90)));
    }

    /**
     * The bottom model lies in the lower half, the top one in the upper half, and the combined one
     * holds both.
     */
    protected void createHorizontalBars(Block bars, TextureMapping textureMapping, AddityModelTemplate bottomTemplate,
            AddityModelTemplate topTemplate, AddityModelTemplate combinedTemplate) {
        // The three identifiers are passed by position, so the bottom, top, combined order must
        // match createHorizontal's parameters.
        createHorizontal(bars, bottomTemplate.create(bars, textureMapping, this.modelOutput),
                topTemplate.create(bars, textureMapping, this.modelOutput), combinedTemplate.create(bars, textureMapping, this.modelOutput));
    }

    /**
     * The pane's id names the vertical pane it lies flat from, e.g.
     * "horizontal_red_stained_glass_pane" and "red_stained_glass_pane": that pane's glass is the
     * texture and its pane top the edge. The plain pane renders cut out, the stained and tinted ones
     * translucent.
     */
    protected void createHorizontalGlassPane(Block glassPane) {
        // replace removes every occurrence of "horizontal_", not only the leading one.
        String verticalPane = BuiltInRegistries.BLOCK.getKey(glassPane).getPath().replace("horizontal_", "");
        // Dropping "_pane" names the full glass block: "glass_pane" gives "minecraft:block/glass",
        // and "tinted_glass_pane" gives "minecraft:block/tinted_glass".
        Material glass = new Material(Identifier.fromNamespaceAndPath("minecraft", "block/" + verticalPane.replace("_pane", "")));
        TextureMapping textureMapping = new TextureMapping();
        // The particle texture is the same glass as the faces.
        textureMapping.put(TextureSlot.PARTICLE, glass);
        textureMapping.put(TextureSlot.TEXTURE, glass);
        // For the plain pane this is "minecraft:block/glass_pane_top".
        textureMapping.put(TextureSlot.EDGE, new Material(Identifier.fromNamespaceAndPath("minecraft", "block/" + verticalPane + "_top")));
        String renderType = glassPane.equals(ModBlockRegistry.HORIZONTAL_GLASS_PANES.basic()) ? "cutout" : "translucent";

        // Unlike the bars, these templates take the render type string, and each of the three
        // models gets the same one.
        createHorizontal(glassPane,
                AddityModelTemplates.HORIZONTAL_GLASS_PANE_BOTTOM.create(glassPane, textureMapping, renderType, this.modelOutput),
                AddityModelTemplates.HORIZONTAL_GLASS_PANE_TOP.create(glassPane, textureMapping, renderType, this.modelOutput),
                AddityModelTemplates.HORIZONTAL_GLASS_PANE_COMBINED.create(glassPane, textureMapping, renderType, this.modelOutput));
    }

    /**
     * Like the game's fence: the post always, and a side turned towards each neighbour.
     */
    protected void createShortFence(Block fence) {
        TextureMapping textureMapping = new TextureMapping();
        // Same id stripping and texture lookup as the bars, so a fence's texture comes from its
        // bare id.
        String id = fence.getDescriptionId().replace("block.addity.", "");
        textureMapping.put(TextureSlot.TEXTURE, new Material(Identifier.parse(itemModelGenerator.getTexture(id))));
        Identifier post = AddityModelTemplates.SHORT_FENCE_POST.create(fence, textureMapping, this.modelOutput);
        Identifier side = AddityModelTemplates.SHORT_FENCE_SIDE.create(fence, textureMapping, this.modelOutput);

        // Unlike the bars, one side model turns through 0, 90, 180 and 270 degrees. uvlock keeps
        // the texture aligned to the world instead of turning with the model.
        this.blockStateOutput.accept(MultiPartGenerator.multiPart(fence)
                .with(new Variant(post))
                .with(Condition.condition().term(CrossCollisionBlock.NORTH, true), new Variant(side).withUvLock())
                .with(Condition.condition().term(CrossCollisionBlock.EAST, true), new Variant(side).withY(90).withUvLock())
                .with(Condition.condition().term(CrossCollisionBlock.SOUTH, true), new Variant(side).withY(180).withUvLock())
                .with(Condition.condition().term(CrossCollisionBlock.WEST, true), new Variant(side).withY(270).withUvLock()));
    }

    /**
     * Horizontal panes are slabs: bottom, top and double states show the three models.
     */
    private void createHorizontal(Block block, Identifier bottom, Identifier top, Identifier combined) {
        // Each of the three SlabBlock.TYPE values maps to one model, so no slab state is left
        // without one.
        this.blockStateOutput.accept(MultiVariantGenerator.dispatch(block)
                .with(SlabBlock.TYPE, SlabType.BOTTOM, new Variant(bottom))
                .with(SlabBlock.TYPE, SlabType.TOP, new Variant(top))
                .with(SlabBlock.TYPE, SlabType.DOUBLE, new Variant(combined)));
    }

    /**
     * All four terms must match, so connections(true, false, false, false) matches a block joined
     * north only. It does not match one joined north and east.
     */
    private static Condition connections(boolean north, boolean east, boolean south, boolean west) {
        return Condition.condition()
                .term(CrossCollisionBlock.NORTH, north)
                .term(CrossCollisionBlock.EAST, east)
                .term(CrossCollisionBlock.SOUTH, south)
                .term(CrossCollisionBlock.WEST, west);
    }
}
