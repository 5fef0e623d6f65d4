/*
 * Generates item tag entries for the mod's data pack during data generation. The single addTags
 * method fills leaf tags first: metallic and wooden bars, the non-flammable wood additions, and
 * vertical and horizontal glass panes. It then builds the parent tags "bars" and "glass_panes"
 * from references to those leaf tags rather than from copied entries. Every builder is marked
 * non-replacing, so each generated file adds to same-named tags from other packs instead of
 * overwriting them. The last step adds one mod item to a potion ingredient tag whose key is held
 * in the item registry class.
 */
package com.selrivio.addity.datagen.tag;

import com.selrivio.addity.registry.ModBlockItemIds;
import com.selrivio.addity.registry.ModItemIds;
import com.selrivio.addity.registry.ModItemRegistry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.references.BlockItemId;
import net.minecraft.references.BlockItemIds;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class AddityItemTagsProvider extends FabricTagsProvider.ItemTagsProvider {
    /**
     * The path "bars/metallic" nests the child tag under the "bars" folder of the addity namespace
     * in the generated data.
     */
    private static final TagKey<Item> BARS_ITEMS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("addity", "bars"));
    private static final TagKey<Item> BARS_METALLIC_ITEMS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("addity", "bars/metallic"));
    private static final TagKey<Item> BARS_WOODEN_ITEMS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("addity", "bars/wooden"));

    /**
     * This key uses the minecraft namespace, so the entries written for it are merged into the
     * vanilla tag of that id rather than into a mod tag.
     */
    private static final TagKey<Item> NON_FLAMMABLE_WOOD = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", "non_flammable_wood"));

    /**
     * The two pane keys below are leaf tags; GLASS_PANES is only a union of them.
     */
    private static final TagKey<Item> VERTICAL_GLASS_PANES = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("addity", "vertical_glass_panes"));
    private static final TagKey<Item> HORIZONTAL_GLASS_PANES = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("addity", "horizontal_glass_panes"));
    private static final TagKey<Item> GLASS_PANES = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("addity", "glass_panes"));

    /**
     * The third argument is null, so no block tag provider is linked to this item tag provider.
     */
    public AddityItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, null);
    }

    /**
     * The lookup parameter is not read; every entry comes from static id holders in the mod and
     * vanilla reference classes.
     */
    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        // This chain lists only the gold regular variant plus the crossed, horizontal and
        // horizontal-crossed shapes of iron and gold. The copper variants are appended by the loop
        // below into the same tag.
        this.tag(BARS_METALLIC_ITEMS).setReplace(false)
                .add(ModBlockItemIds.GOLD_BARS.regular().item())
                .add(ModBlockItemIds.IRON_BARS.crossed().item())
                .add(ModBlockItemIds.GOLD_BARS.crossed().item())
                .add(ModBlockItemIds.IRON_BARS.horizontal().item())
                .add(ModBlockItemIds.GOLD_BARS.horizontal().item())
                .add(ModBlockItemIds.IRON_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.GOLD_BARS.horizontalCrossed().item());
        // The vanilla copper bars are skipped; only the mod's variants are added
        for (BlockItemId item : ModBlockItemIds.COPPER_BARS.toList()) {
            // Each comparison relies on BlockItemId equality, so a mod copper variant is only
            // skipped if it equals one of the eight vanilla weathering or waxed copper bar ids.
            if (item.equals(BlockItemIds.COPPER_BARS.weathering().unaffected())
            || item.equals(BlockItemIds.COPPER_BARS.weathering().exposed())
            || item.equals(BlockItemIds.COPPER_BARS.weathering().weathered())
            || item.equals(BlockItemIds.COPPER_BARS.weathering().oxidized())
            || item.equals(BlockItemIds.COPPER_BARS.waxed().unaffected())
            || item.equals(BlockItemIds.COPPER_BARS.waxed().exposed())
            || item.equals(BlockItemIds.COPPER_BARS.waxed().weathered())
            || item.equals(BlockItemIds.COPPER_BARS.waxed().oxidized())) {
                continue;
            }
            // Calling tag() again with the same key keeps adding to that tag's entries, so each
            // copper variant that reaches this line joins the ones added by the chain above.
            this.tag(BARS_METALLIC_ITEMS).add(item.item());
        }
        // Thirteen wood types times four shapes (regular, crossed, horizontal, horizontal-crossed)
        // give 52 entries, grouped by shape.
        this.tag(BARS_WOODEN_ITEMS).setReplace(false)
                .add(ModBlockItemIds.ACACIA_BARS.regular().item())
                .add(ModBlockItemIds.BIRCH_BARS.regular().item())
                .add(ModBlockItemIds.DARK_OAK_BARS.regular().item())
                .add(ModBlockItemIds.JUNGLE_BARS.regular().item())
                .add(ModBlockItemIds.SPRUCE_BARS.regular().item())
                .add(ModBlockItemIds.OAK_BARS.regular().item())
                .add(ModBlockItemIds.MANGROVE_BARS.regular().item())
                .add(ModBlockItemIds.CHERRY_BARS.regular().item())
                .add(ModBlockItemIds.PALE_OAK_BARS.regular().item())
                .add(ModBlockItemIds.BAMBOO_BARS.regular().item())
                .add(ModBlockItemIds.POPLAR_BARS.regular().item())
                .add(ModBlockItemIds.CRIMSON_BARS.regular().item())
                .add(ModBlockItemIds.WARPED_BARS.regular().item())
                .add(ModBlockItemIds.ACACIA_BARS.crossed().item())
                .add(ModBlockItemIds.BIRCH_BARS.crossed().item())
                .add(ModBlockItemIds.DARK_OAK_BARS.crossed().item())
                .add(ModBlockItemIds.JUNGLE_BARS.crossed().item())
                .add(ModBlockItemIds.SPRUCE_BARS.crossed().item())
                .add(ModBlockItemIds.OAK_BARS.crossed().item())
                .add(ModBlockItemIds.MANGROVE_BARS.crossed().item())
                .add(ModBlockItemIds.CHERRY_BARS.crossed().item())
                .add(ModBlockItemIds.PALE_OAK_BARS.crossed().item())
                .add(ModBlockItemIds.BAMBOO_BARS.crossed().item())
                .add(ModBlockItemIds.POPLAR_BARS.crossed().item())
                .add(ModBlockItemIds.CRIMSON_BARS.crossed().item())
                .add(ModBlockItemIds.WARPED_BARS.crossed().item())
                .add(ModBlockItemIds.ACACIA_BARS.horizontal().item())
                .add(ModBlockItemIds.BIRCH_BARS.horizontal().item())
                .add(ModBlockItemIds.DARK_OAK_BARS.horizontal().item())
                .add(ModBlockItemIds.JUNGLE_BARS.horizontal().item())
                .add(ModBlockItemIds.SPRUCE_BARS.horizontal().item())
                .add(ModBlockItemIds.OAK_BARS.horizontal().item())
                .add(ModBlockItemIds.MANGROVE_BARS.horizontal().item())
                .add(ModBlockItemIds.CHERRY_BARS.horizontal().item())
                .add(ModBlockItemIds.PALE_OAK_BARS.horizontal().item())
                .add(ModBlockItemIds.BAMBOO_BARS.horizontal().item())
                .add(ModBlockItemIds.POPLAR_BARS.horizontal().item())
                .add(ModBlockItemIds.CRIMSON_BARS.horizontal().item())
                .add(ModBlockItemIds.WARPED_BARS.horizontal().item())
                .add(ModBlockItemIds.ACACIA_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.BIRCH_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.DARK_OAK_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.JUNGLE_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.SPRUCE_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.OAK_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.MANGROVE_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.CHERRY_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.PALE_OAK_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.BAMBOO_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.POPLAR_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.CRIMSON_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.WARPED_BARS.horizontalCrossed().item());
        // The parent tag holds tag references, not items. Any entry later added to either child
        // tag, including one from another pack, therefore also appears here when tags load.
        this.tag(BARS_ITEMS).setReplace(false)
                .addTag(BARS_METALLIC_ITEMS)
                .addTag(BARS_WOODEN_ITEMS);

        // Only the crimson and warped bars are listed, in all four shapes, giving 8 entries that
        // extend the vanilla non-flammable wood tag.
        this.tag(NON_FLAMMABLE_WOOD).setReplace(false)
                .add(ModBlockItemIds.CRIMSON_BARS.regular().item())
                .add(ModBlockItemIds.WARPED_BARS.regular().item())
                .add(ModBlockItemIds.CRIMSON_BARS.crossed().item())
                .add(ModBlockItemIds.WARPED_BARS.crossed().item())
                .add(ModBlockItemIds.CRIMSON_BARS.horizontal().item())
                .add(ModBlockItemIds.WARPED_BARS.horizontal().item())
                .add(ModBlockItemIds.CRIMSON_BARS.horizontalCrossed().item())
                .add(ModBlockItemIds.WARPED_BARS.horizontalCrossed().item());

        // The builder is fetched inside the loop, so the horizontal pane tag is only touched when
        // the list has at least one entry. Repeated setReplace calls on the same tag have no extra
        // effect.
        for (BlockItemId item : ModBlockItemIds.HORIZONTAL_GLASS_PANES.toList()) {
            this.tag(HORIZONTAL_GLASS_PANES).setReplace(false)
                    .add(item.item());
        }

        // The plain vanilla pane plus the 16 stained colours give 17 entries.
        this.tag(VERTICAL_GLASS_PANES).setReplace(false)
                .add(BlockItemIds.GLASS_PANE.item())
                .add(BlockItemIds.STAINED_GLASS_PANE.white().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.red().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.orange().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.pink().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.yellow().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.lime().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.green().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.lightBlue().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.cyan().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.blue().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.magenta().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.purple().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.brown().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.gray().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.lightGray().item())
                .add(BlockItemIds.STAINED_GLASS_PANE.black().item());
        // Both child tags are referenced, so this union follows whatever the vertical and
        // horizontal tags contain at load time.
        this.tag(GLASS_PANES).setReplace(false)
                .addTag(VERTICAL_GLASS_PANES)
                .addTag(HORIZONTAL_GLASS_PANES);


        // The tag key comes from the item registry class, so its namespace and path are set there,
        // not in this provider.
        this.tag(ModItemRegistry.NOSTALGIA_POTION_INGREDIENT_TAG).setReplace(false)
                .add(ModItemIds.ENDER_PEARL_DUST);
    }
}
