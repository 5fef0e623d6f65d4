/*
 * Fills the mod's block tags during data generation. Leaf tags list bar, fence and pane blocks
 * directly. Umbrella tags, such as the all-bars, axe, pickaxe and fan-transparent tags, pull in
 * the metallic and wooden bar tags by reference, so those two lists are maintained in one place.
 * Bars come in regular, crossed, horizontal and horizontal-crossed shapes for each material, and
 * copper also varies by waxing and oxidation stage. Repeated tag calls for the same key add to one
 * builder, and the copper and glass-pane loops rely on that.
 */
package com.selrivio.addity.datagen.tag;

import com.selrivio.addity.registry.ModBlockItemIds;
import com.selrivio.addity.registry.ModBlockRegistry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.references.BlockItemId;
import net.minecraft.references.BlockItemIds;

public class AddityBlockTagsProvider extends FabricTagsProvider.BlockTagsProvider {

	public AddityBlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		super(output, lookupProvider);
	}

	/**
	 * The registry lookup goes unused here. Each entry is named through a block-item id's block()
	 * or through addTag, and replace false makes the written tags merge with same-named tags
	 * instead of overriding them.
	 */
	@Override
	protected void addTags(HolderLookup.Provider wrapperLookup) {
		// Metallic bars: the game's own iron bars plus the mod's gold bars in the regular shape,
		// then iron and gold in the three extra shapes. Copper is added by the loop below.
		this.tag(ModBlockRegistry.BARS_METALLIC_BLOCKS_TAG_KEY)
				.setReplace(false)
				.add(BlockItemIds.IRON_BARS.block())
				.add(ModBlockItemIds.GOLD_BARS.regular().block())
				.add(ModBlockItemIds.IRON_BARS.crossed().block())
				.add(ModBlockItemIds.GOLD_BARS.crossed().block())
				.add(ModBlockItemIds.IRON_BARS.horizontal().block())
				.add(ModBlockItemIds.GOLD_BARS.horizontal().block())
				.add(ModBlockItemIds.IRON_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.GOLD_BARS.horizontalCrossed().block());

		// Appends every copper bar variant from COPPER_BARS.toList() to the metallic tag one at a
		// time. This covers all shapes, waxed and unwaxed, at each oxidation stage.
		for (BlockItemId copperBar : ModBlockItemIds.COPPER_BARS.toList()) {
			this.tag(ModBlockRegistry.BARS_METALLIC_BLOCKS_TAG_KEY)
					.add(copperBar.block());
		}

		// Wooden bars: 12 wood types in 4 shapes, 48 entries, grouped by shape. Crimson and warped
		// count as wooden here, so they also land in the axe tag below.
		this.tag(ModBlockRegistry.BARS_WOODEN_BLOCKS_TAG_KEY)
				.setReplace(false)
				.add(ModBlockItemIds.ACACIA_BARS.regular().block())
				.add(ModBlockItemIds.BIRCH_BARS.regular().block())
				.add(ModBlockItemIds.DARK_OAK_BARS.regular().block())
				.add(ModBlockItemIds.JUNGLE_BARS.regular().block())
				.add(ModBlockItemIds.SPRUCE_BARS.regular().block())
				.add(ModBlockItemIds.OAK_BARS.regular().block())
				.add(ModBlockItemIds.MANGROVE_BARS.regular().block())
				.add(ModBlockItemIds.CHERRY_BARS.regular().block())
				.add(ModBlockItemIds.PALE_OAK_BARS.regular().block())
				.add(ModBlockItemIds.BAMBOO_BARS.regular().block())
				.add(ModBlockItemIds.CRIMSON_BARS.regular().block())
				.add(ModBlockItemIds.WARPED_BARS.regular().block())
				.add(ModBlockItemIds.ACACIA_BARS.crossed().block())
				.add(ModBlockItemIds.BIRCH_BARS.crossed().block())
				.add(ModBlockItemIds.DARK_OAK_BARS.crossed().block())
				.add(ModBlockItemIds.JUNGLE_BARS.crossed().block())
				.add(ModBlockItemIds.SPRUCE_BARS.crossed().block())
				.add(ModBlockItemIds.OAK_BARS.crossed().block())
				.add(ModBlockItemIds.MANGROVE_BARS.crossed().block())
				.add(ModBlockItemIds.CHERRY_BARS.crossed().block())
				.add(ModBlockItemIds.PALE_OAK_BARS.crossed().block())
				.add(ModBlockItemIds.BAMBOO_BARS.crossed().block())
				.add(ModBlockItemIds.CRIMSON_BARS.crossed().block())
				.add(ModBlockItemIds.WARPED_BARS.crossed().block())
				.add(ModBlockItemIds.ACACIA_BARS.horizontal().block())
				.add(ModBlockItemIds.BIRCH_BARS.horizontal().block())
				.add(ModBlockItemIds.DARK_OAK_BARS.horizontal().block())
				.add(ModBlockItemIds.JUNGLE_BARS.horizontal().block())
				.add(ModBlockItemIds.SPRUCE_BARS.horizontal().block())
				.add(ModBlockItemIds.OAK_BARS.horizontal().block())
				.add(ModBlockItemIds.MANGROVE_BARS.horizontal().block())
				.add(ModBlockItemIds.CHERRY_BARS.horizontal().block())
				.add(ModBlockItemIds.PALE_OAK_BARS.horizontal().block())
				.add(ModBlockItemIds.BAMBOO_BARS.horizontal().block())
				.add(ModBlockItemIds.CRIMSON_BARS.horizontal().block())
				.add(ModBlockItemIds.WARPED_BARS.horizontal().block())
				.add(ModBlockItemIds.ACACIA_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.BIRCH_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.DARK_OAK_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.JUNGLE_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.SPRUCE_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.OAK_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.MANGROVE_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.CHERRY_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.PALE_OAK_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.BAMBOO_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.CRIMSON_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.WARPED_BARS.horizontalCrossed().block());

		// Built only from tag references, so a block added to the metallic or wooden tag becomes
		// an all-bars member with no edit here.
		this.tag(ModBlockRegistry.BARS_BLOCKS_TAG_KEY)
				.setReplace(false)
				.addTag(ModBlockRegistry.BARS_METALLIC_BLOCKS_TAG_KEY)
				.addTag(ModBlockRegistry.BARS_WOODEN_BLOCKS_TAG_KEY);

		// Every wooden bar, crimson and warped included, goes to the axe tag through the wooden
		// tag.
		this.tag(ModBlockRegistry.MINEABLE_AXE_TAG_KEY)
				.setReplace(false)
				.addTag(ModBlockRegistry.BARS_WOODEN_BLOCKS_TAG_KEY);

		// Every metallic bar, copper variants included, goes to the pickaxe tag through the
		// metallic tag.
		this.tag(ModBlockRegistry.MINEABLE_PICKAXE_TAG_KEY)
				.setReplace(false)
				.addTag(ModBlockRegistry.BARS_METALLIC_BLOCKS_TAG_KEY);

		// Ten entries: crimson and warped bars in all 4 shapes, plus the short crimson and short
		// warped fences.
		this.tag(ModBlockRegistry.NON_FLAMMABLE_WOOD_TAG_KEY)
				.setReplace(false)
				.add(ModBlockItemIds.CRIMSON_BARS.regular().block())
				.add(ModBlockItemIds.WARPED_BARS.regular().block())
				.add(ModBlockItemIds.CRIMSON_BARS.crossed().block())
				.add(ModBlockItemIds.WARPED_BARS.crossed().block())
				.add(ModBlockItemIds.CRIMSON_BARS.horizontal().block())
				.add(ModBlockItemIds.WARPED_BARS.horizontal().block())
				.add(ModBlockItemIds.CRIMSON_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.WARPED_BARS.horizontalCrossed().block())
				.add(ModBlockItemIds.SHORT_CRIMSON_FENCE.block())
				.add(ModBlockItemIds.SHORT_WARPED_FENCE.block());

		// Same two child tags as the all-bars tag, so the fan-transparent tag holds exactly the
		// metallic and wooden bars.
		this.tag(ModBlockRegistry.FAN_TRANSPARENT_TAG_KEY)
				.setReplace(false)
				.addTag(ModBlockRegistry.BARS_METALLIC_BLOCKS_TAG_KEY)
				.addTag(ModBlockRegistry.BARS_WOODEN_BLOCKS_TAG_KEY);

		// Adds each horizontal glass pane from the id list to one tag; calling setReplace(false)
		// on every pass leaves the same builder unchanged.
		for (BlockItemId block : ModBlockItemIds.HORIZONTAL_GLASS_PANES.toList()) {
			this.tag(ModBlockRegistry.HORIZONTAL_GLASS_PANES_TAG_KEY)
					.setReplace(false)
					.add(block.block());
		}

		// Thirteen short wooden fences. Poplar appears here but has no bars entry in the bar tags.
		this.tag(ModBlockRegistry.SHORT_WOODEN_FENCES)
				.add(ModBlockItemIds.SHORT_ACACIA_FENCE.block())
				.add(ModBlockItemIds.SHORT_BIRCH_FENCE.block())
				.add(ModBlockItemIds.SHORT_JUNGLE_FENCE.block())
				.add(ModBlockItemIds.SHORT_OAK_FENCE.block())
				.add(ModBlockItemIds.SHORT_DARK_OAK_FENCE.block())
				.add(ModBlockItemIds.SHORT_SPRUCE_FENCE.block())
				.add(ModBlockItemIds.SHORT_MANGROVE_FENCE.block())
				.add(ModBlockItemIds.SHORT_CHERRY_FENCE.block())
				.add(ModBlockItemIds.SHORT_PALE_OAK_FENCE.block())
				.add(ModBlockItemIds.SHORT_BAMBOO_FENCE.block())
				.add(ModBlockItemIds.SHORT_POPLAR_FENCE.block())
				.add(ModBlockItemIds.SHORT_CRIMSON_FENCE.block())
				.add(ModBlockItemIds.SHORT_WARPED_FENCE.block());

		// Short fences currently hold only the wooden short fences, nested by reference.
		this.tag(ModBlockRegistry.SHORT_FENCES)
				.addTag(ModBlockRegistry.SHORT_WOODEN_FENCES);

		// Ten regular-shape metal bars: the game's iron bars, gold bars, and copper bars at 4
		// oxidation stages, unwaxed and then waxed (2 × 4 = 8).
		this.tag(ModBlockRegistry.VANILLA_BARS_TAG_KEY)
				.setReplace(false)
				.add(BlockItemIds.IRON_BARS.block())
				.add(ModBlockItemIds.GOLD_BARS.regular().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().regular().unaffected().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().regular().exposed().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().regular().weathered().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().regular().oxidized().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().regular().unaffected().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().regular().exposed().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().regular().weathered().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().regular().oxidized().block());

		// Only the 12 wooden regular-shape bars go here. The regular metal bars sit in the
		// vanilla-bars tag instead.
		this.tag(ModBlockRegistry.REGULAR_BARS_TAG_KEY)
				.setReplace(false)
				.add(ModBlockItemIds.ACACIA_BARS.regular().block())
				.add(ModBlockItemIds.BIRCH_BARS.regular().block())
				.add(ModBlockItemIds.DARK_OAK_BARS.regular().block())
				.add(ModBlockItemIds.JUNGLE_BARS.regular().block())
				.add(ModBlockItemIds.SPRUCE_BARS.regular().block())
				.add(ModBlockItemIds.OAK_BARS.regular().block())
				.add(ModBlockItemIds.MANGROVE_BARS.regular().block())
				.add(ModBlockItemIds.CHERRY_BARS.regular().block())
				.add(ModBlockItemIds.PALE_OAK_BARS.regular().block())
				.add(ModBlockItemIds.BAMBOO_BARS.regular().block())
				.add(ModBlockItemIds.CRIMSON_BARS.regular().block())
				.add(ModBlockItemIds.WARPED_BARS.regular().block());

		// Twenty-two crossed bars: iron, gold, 8 copper variants (4 stages × waxed or not), and
		// the 12 wooden crossed bars.
		this.tag(ModBlockRegistry.CROSSED_BARS_TAG_KEY)
				.setReplace(false)
				.add(ModBlockItemIds.IRON_BARS.crossed().block())
				.add(ModBlockItemIds.GOLD_BARS.crossed().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().crossed().unaffected().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().crossed().exposed().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().crossed().weathered().block())
				.add(ModBlockItemIds.COPPER_BARS.oxidizing().crossed().oxidized().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().crossed().unaffected().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().crossed().exposed().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().crossed().weathered().block())
				.add(ModBlockItemIds.COPPER_BARS.waxed().crossed().oxidized().block())
				.add(ModBlockItemIds.ACACIA_BARS.crossed().block())
				.add(ModBlockItemIds.BIRCH_BARS.crossed().block())
				.add(ModBlockItemIds.DARK_OAK_BARS.crossed().block())
				.add(ModBlockItemIds.JUNGLE_BARS.crossed().block())
				.add(ModBlockItemIds.SPRUCE_BARS.crossed().block())
				.add(ModBlockItemIds.OAK_BARS.crossed().block())
				.add(ModBlockItemIds.MANGROVE_BARS.crossed().block())
				.add(ModBlockItemIds.CHERRY_BARS.crossed().block())
				.add(ModBlockItemIds.PALE_OAK_BARS.crossed().block())
				.add(ModBlockItemIds.BAMBOO_BARS.crossed().block())
				.add(ModBlockItemIds.CRIMSON_BARS.crossed().block())
				.add(ModBlockItemIds.WARPED_BARS.crossed().block());
	}
}
