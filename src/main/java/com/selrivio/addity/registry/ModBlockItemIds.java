/*
 * Turns material names into block-and-item identifier pairs for the mod's bars, short fences and
 * horizontal glass panes, and fills them all in once in the static block when the class
 * initializes. Each name string ends up in create, which first asks getVanillaBlockItemId for the
 * game's own pair and only otherwise makes a new pair in the "addity" namespace. The three
 * collection helpers let each collection type build and prefix its variant names, then map every
 * name through create, so one collection may mix vanilla and mod ids.
 */
package com.selrivio.addity.registry;

import com.selrivio.addity.content.collection.BarsCollection;
import com.selrivio.addity.content.collection.HorizontalGlassPaneCollection;
import com.selrivio.addity.content.collection.OxidizingBarsCollection;

import net.minecraft.references.BlockItemId;
import net.minecraft.references.BlockItemIds;
import net.minecraft.resources.Identifier;

public class ModBlockItemIds {
    /**
     * Assigned in the static block below, in the same order as declared here, rather than at
     * declaration.
     */
    public static BarsCollection<BlockItemId> IRON_BARS;
    public static BarsCollection<BlockItemId> GOLD_BARS;
    public static OxidizingBarsCollection<BlockItemId> COPPER_BARS;
    public static BarsCollection<BlockItemId> ACACIA_BARS;
    public static BarsCollection<BlockItemId> BIRCH_BARS;
    public static BarsCollection<BlockItemId> JUNGLE_BARS;
    public static BarsCollection<BlockItemId> OAK_BARS;
    public static BarsCollection<BlockItemId> DARK_OAK_BARS;
    public static BarsCollection<BlockItemId> SPRUCE_BARS;
    public static BarsCollection<BlockItemId> MANGROVE_BARS;
    public static BarsCollection<BlockItemId> CHERRY_BARS;
    public static BarsCollection<BlockItemId> PALE_OAK_BARS;
    public static BarsCollection<BlockItemId> BAMBOO_BARS;
    public static BarsCollection<BlockItemId> POPLAR_BARS;
    public static BarsCollection<BlockItemId> CRIMSON_BARS;
    public static BarsCollection<BlockItemId> WARPED_BARS;

    public static BlockItemId SHORT_ACACIA_FENCE;
    public static BlockItemId SHORT_BIRCH_FENCE;
    public static BlockItemId SHORT_JUNGLE_FENCE;
    public static BlockItemId SHORT_OAK_FENCE;
    public static BlockItemId SHORT_DARK_OAK_FENCE;
    public static BlockItemId SHORT_SPRUCE_FENCE;
    public static BlockItemId SHORT_MANGROVE_FENCE;
    public static BlockItemId SHORT_CHERRY_FENCE;
    public static BlockItemId SHORT_PALE_OAK_FENCE;
    public static BlockItemId SHORT_BAMBOO_FENCE;
    public static BlockItemId SHORT_POPLAR_FENCE;
    public static BlockItemId SHORT_CRIMSON_FENCE;
    public static BlockItemId SHORT_WARPED_FENCE;

    public static HorizontalGlassPaneCollection<BlockItemId> HORIZONTAL_GLASS_PANES;

    /**
     * Builds the collection's names from the material with its type-prefix step, then maps each
     * name to an id through create, giving one id per variant the collection defines.
     */
    private static BarsCollection<BlockItemId> createBarsBlockItemIds(String material) {
        return BarsCollection.prefixWithType(BarsCollection.create(material)).map(ModBlockItemIds::create);
    }

    /**
     * Same pattern for glass panes, using the pane collection's own prefix-and-colour naming step
     * before mapping through create.
     */
    private static HorizontalGlassPaneCollection<BlockItemId> createHorizontalGlassPaneBlockItemIds(String material) {
        return HorizontalGlassPaneCollection.prefixAndAppendColor(HorizontalGlassPaneCollection.create(material)).map(ModBlockItemIds::create);
    }

    /**
     * Same pattern for oxidizing bars, whose naming step adds both type and state; any resulting
     * name listed in getVanillaBlockItemId resolves to the game's copper bars instead of a new id.
     */
    private static OxidizingBarsCollection<BlockItemId> createOxidizingBarsBlockItemIds(String material) {
        return OxidizingBarsCollection.prefixWithTypeAndState(OxidizingBarsCollection.create(material)).map(ModBlockItemIds::create);
    }

    /**
     * The vanilla lookup comes first, so a generated name such as "iron_bars" returns
     * BlockItemIds.IRON_BARS and no "addity:iron_bars" id is made for it.
     */
    private static BlockItemId create(String id) {
        BlockItemId vanilla = getVanillaBlockItemId(id);
        if (vanilla != null) return vanilla;

        // Names with no vanilla match get an identifier in the "addity" namespace, and that one
        // identifier serves as both the block id and the item id.
        Identifier identifier = Identifier.fromNamespaceAndPath("addity", id);

        return BlockItemId.create(identifier, identifier);
    }

    /**
     * Maps the exact vanilla names of iron bars and the eight copper bar variants (four weathering
     * stages, unwaxed and waxed) to the game's ids. Any other string yields null, and a null
     * argument makes the string switch throw NullPointerException.
     */
    public static BlockItemId getVanillaBlockItemId(String content) {
        return switch (content) {
            case "iron_bars" -> BlockItemIds.IRON_BARS;
            case "copper_bars" -> BlockItemIds.COPPER_BARS.weathering().unaffected();
            case "exposed_copper_bars" -> BlockItemIds.COPPER_BARS.weathering().exposed();
            case "weathered_copper_bars" -> BlockItemIds.COPPER_BARS.weathering().weathered();
            case "oxidized_copper_bars" -> BlockItemIds.COPPER_BARS.weathering().oxidized();
            case "waxed_copper_bars" -> BlockItemIds.COPPER_BARS.waxed().unaffected();
            case "waxed_exposed_copper_bars" -> BlockItemIds.COPPER_BARS.waxed().exposed();
            case "waxed_weathered_copper_bars" -> BlockItemIds.COPPER_BARS.waxed().weathered();
            case "waxed_oxidized_copper_bars" -> BlockItemIds.COPPER_BARS.waxed().oxidized();
            default -> null;
        };
    }

    static {
        // Runs once at class initialization. Every iron, gold and wood entry goes through
        // createBarsBlockItemIds, while copper alone uses the oxidizing helper so that its stage
        // and waxed names are produced.
        IRON_BARS = createBarsBlockItemIds("iron_bars");
        GOLD_BARS = createBarsBlockItemIds("gold_bars");
        COPPER_BARS = createOxidizingBarsBlockItemIds("copper_bars");
        ACACIA_BARS = createBarsBlockItemIds("acacia_bars");
        BIRCH_BARS = createBarsBlockItemIds("birch_bars");
        JUNGLE_BARS = createBarsBlockItemIds("jungle_bars");
        OAK_BARS = createBarsBlockItemIds("oak_bars");
        DARK_OAK_BARS = createBarsBlockItemIds("dark_oak_bars");
        SPRUCE_BARS = createBarsBlockItemIds("spruce_bars");
        MANGROVE_BARS = createBarsBlockItemIds("mangrove_bars");
        CHERRY_BARS = createBarsBlockItemIds("cherry_bars");
        PALE_OAK_BARS = createBarsBlockItemIds("pale_oak_bars");
        BAMBOO_BARS = createBarsBlockItemIds("bamboo_bars");
        POPLAR_BARS = createBarsBlockItemIds("poplar_bars");
        CRIMSON_BARS = createBarsBlockItemIds("crimson_bars");
        WARPED_BARS = createBarsBlockItemIds("warped_bars");

        // Fences are single ids built straight from create; none of these names is in the vanilla
        // table, so each becomes an "addity" id.
        SHORT_ACACIA_FENCE = create("short_acacia_fence");
        SHORT_BIRCH_FENCE = create("short_birch_fence");
        SHORT_JUNGLE_FENCE = create("short_jungle_fence");
        SHORT_OAK_FENCE = create("short_oak_fence");
        SHORT_DARK_OAK_FENCE = create("short_dark_oak_fence");
        SHORT_SPRUCE_FENCE = create("short_spruce_fence");
        SHORT_MANGROVE_FENCE = create("short_mangrove_fence");
        SHORT_CHERRY_FENCE = create("short_cherry_fence");
        SHORT_PALE_OAK_FENCE = create("short_pale_oak_fence");
        SHORT_BAMBOO_FENCE = create("short_bamboo_fence");
        SHORT_POPLAR_FENCE = create("short_poplar_fence");
        SHORT_CRIMSON_FENCE = create("short_crimson_fence");
        SHORT_WARPED_FENCE = create("short_warped_fence");

        // One collection covers all horizontal glass panes, built from the base name "glass_pane".
        HORIZONTAL_GLASS_PANES = createHorizontalGlassPaneBlockItemIds("glass_pane");
    }
}
