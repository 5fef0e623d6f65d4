package com.selrivio.addity.datagen.recipe;

import com.selrivio.addity.content.collection.BarsCollection;
import com.selrivio.addity.content.collection.OxidizingBarsCollection;
import com.selrivio.addity.registry.ModItemRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Builds one crafting recipe for every item the creative tabs list, the potion aside, through the
 * recipe records of this package.
 */
public class AddityRecipeProvider extends RecipeProvider {
    /**
     * A wood's bars and short fence, and the planks they are made of.
     */
    private record Wood(BarsCollection<Item> bars, Item shortFence, Item planks) {
    }

    public AddityRecipeProvider(RecipeOutput output, HolderLookup.Provider registries) {
        super(registries, output);
    }

    @Override
    public void buildRecipes() {
        // The upright iron bars and the eight upright copper bars are the game's own, with their
        // own recipes; the other shapes start from them.
        createBarsShapesRecipes(ModItemRegistry.IRON_BARS);
        createRegularBarsRecipe(ModItemRegistry.GOLD_BARS.regular(), Items.GOLD_INGOT);
        createBarsShapesRecipes(ModItemRegistry.GOLD_BARS);
        for (String waxed : List.of("", "waxed_")) {
            for (OxidizingBarsCollection.Type.State.Prefixes state : OxidizingBarsCollection.Type.State.Prefixes.values()) {
                createBarsShapesRecipes(BarsCollection.TYPES.map(type -> ModItemRegistry.COPPER_BARS.getByTypeAndState(waxed + type + state.prefix())));
            }
        }

        // The game has no poplar planks, so the poplar bars and short fence get no recipe.
        for (Wood wood : List.of(
                new Wood(ModItemRegistry.ACACIA_BARS, ModItemRegistry.SHORT_ACACIA_FENCE, Items.ACACIA_PLANKS),
                new Wood(ModItemRegistry.BIRCH_BARS, ModItemRegistry.SHORT_BIRCH_FENCE, Items.BIRCH_PLANKS),
                new Wood(ModItemRegistry.JUNGLE_BARS, ModItemRegistry.SHORT_JUNGLE_FENCE, Items.JUNGLE_PLANKS),
                new Wood(ModItemRegistry.OAK_BARS, ModItemRegistry.SHORT_OAK_FENCE, Items.OAK_PLANKS),
                new Wood(ModItemRegistry.DARK_OAK_BARS, ModItemRegistry.SHORT_DARK_OAK_FENCE, Items.DARK_OAK_PLANKS),
                new Wood(ModItemRegistry.SPRUCE_BARS, ModItemRegistry.SHORT_SPRUCE_FENCE, Items.SPRUCE_PLANKS),
                new Wood(ModItemRegistry.MANGROVE_BARS, ModItemRegistry.SHORT_MANGROVE_FENCE, Items.MANGROVE_PLANKS),
                new Wood(ModItemRegistry.CHERRY_BARS, ModItemRegistry.SHORT_CHERRY_FENCE, Items.CHERRY_PLANKS),
                new Wood(ModItemRegistry.PALE_OAK_BARS, ModItemRegistry.SHORT_PALE_OAK_FENCE, Items.PALE_OAK_PLANKS),
                new Wood(ModItemRegistry.BAMBOO_BARS, ModItemRegistry.SHORT_BAMBOO_FENCE, Items.BAMBOO_PLANKS),
                new Wood(ModItemRegistry.CRIMSON_BARS, ModItemRegistry.SHORT_CRIMSON_FENCE, Items.CRIMSON_PLANKS),
                new Wood(ModItemRegistry.WARPED_BARS, ModItemRegistry.SHORT_WARPED_FENCE, Items.WARPED_PLANKS))) {
            createRegularBarsRecipe(wood.bars().regular(), wood.planks());
            createBarsShapesRecipes(wood.bars());
            // Half a fence: one row of plank, stick, plank.
            createShapedRecipe(new ShapedRecipeTemplate(RecipeCategory.DECORATIONS, wood.shortFence(), 3,
                    new RecipePattern[] {new RecipePattern("#|#", Map.of('#', wood.planks(), '|', Items.STICK))},
                    createUnlockCondition(wood.planks()), "short_fence"));
        }

        // A horizontal pane is its vertical pane laid flat: "horizontal_red_stained_glass_pane"
        // from "red_stained_glass_pane". The game has no tinted pane, so the tinted one is made
        // from tinted glass, as panes are from glass.
        for (Item pane : ModItemRegistry.HORIZONTAL_GLASS_PANES.toList()) {
            if (pane.equals(ModItemRegistry.HORIZONTAL_GLASS_PANES.tinted())) continue;
            String verticalPane = BuiltInRegistries.ITEM.getKey(pane).getPath().replace("horizontal_", "");
            Item vertical = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("minecraft", verticalPane));
            createShapelessRecipe(new ShapelessRecipeTemplate(RecipeCategory.DECORATIONS, pane, 1,
                    createUnlockCondition(vertical), "horizontal_glass_pane", new RequirementPattern(vertical, 1)));
        }
        createShapedRecipe(new ShapedRecipeTemplate(RecipeCategory.DECORATIONS, ModItemRegistry.HORIZONTAL_GLASS_PANES.tinted(), 16,
                new RecipePattern[] {new RecipePattern("###", Map.of('#', Items.TINTED_GLASS)), new RecipePattern("###", Map.of('#', Items.TINTED_GLASS))},
                createUnlockCondition(Items.TINTED_GLASS), "horizontal_glass_pane"));

        // Ground like blaze rods into powder: one gives two.
        createShapelessRecipe(new ShapelessRecipeTemplate(RecipeCategory.MISC, ModItemRegistry.ENDER_PEARL_DUST, 2,
                createUnlockCondition(Items.ENDER_PEARL), null, new RequirementPattern(Items.ENDER_PEARL, 1)));
        createShapelessRecipe(new ShapelessRecipeTemplate(RecipeCategory.MISC, ModItemRegistry.NETHER_STARDUST, 2,
                createUnlockCondition(Items.NETHER_STAR), null, new RequirementPattern(Items.NETHER_STAR, 1)));

        // A glass face in a gold frame, with the dust that does the teleporting.
        createShapedRecipe(new ShapedRecipeTemplate(RecipeCategory.TOOLS, ModItemRegistry.MAGIC_MIRROR, 1,
                new RecipePattern[] {
                        new RecipePattern(" I ", Map.of('I', Items.GOLD_INGOT)),
                        new RecipePattern("IGI", Map.of('I', Items.GOLD_INGOT, 'G', Items.GLASS)),
                        new RecipePattern(" E ", Map.of('E', ModItemRegistry.ENDER_PEARL_DUST))},
                createUnlockCondition(ModItemRegistry.ENDER_PEARL_DUST), null));
        createShapedRecipe(new ShapedRecipeTemplate(RecipeCategory.TOOLS, ModItemRegistry.NETHERITE_MAGIC_MIRROR, 1,
                new RecipePattern[] {
                        new RecipePattern("S", Map.of('S', ModItemRegistry.NETHER_STARDUST)),
                        new RecipePattern("M", Map.of('M', ModItemRegistry.MAGIC_MIRROR)),
                        new RecipePattern("N", Map.of('N', Items.NETHERITE_INGOT))},
                createUnlockCondition(ModItemRegistry.MAGIC_MIRROR), null));
    }

    /**
     * Like iron bars: six of the material in two rows give sixteen.
     */
    private void createRegularBarsRecipe(Item bars, Item material) {
        createShapedRecipe(new ShapedRecipeTemplate(RecipeCategory.DECORATIONS, bars, 16,
                new RecipePattern[] {new RecipePattern("###", Map.of('#', material)), new RecipePattern("###", Map.of('#', material))},
                createUnlockCondition(material), "bars"));
    }

    /**
     * Four upright bars in a square give four crossed ones, and each upright bars lies down as
     * its horizontal shape.
     */
    private void createBarsShapesRecipes(BarsCollection<Item> bars) {
        createShapedRecipe(new ShapedRecipeTemplate(RecipeCategory.DECORATIONS, bars.crossed(), 4,
                new RecipePattern[] {new RecipePattern("##", Map.of('#', bars.regular())), new RecipePattern("##", Map.of('#', bars.regular()))},
                createUnlockCondition(bars.regular()), "crossed_bars"));
        createShapelessRecipe(new ShapelessRecipeTemplate(RecipeCategory.DECORATIONS, bars.horizontal(), 1,
                createUnlockCondition(bars.regular()), "horizontal_bars", new RequirementPattern(bars.regular(), 1)));
        createShapelessRecipe(new ShapelessRecipeTemplate(RecipeCategory.DECORATIONS, bars.horizontalCrossed(), 1,
                createUnlockCondition(bars.crossed()), "horizontal_crossed_bars", new RequirementPattern(bars.crossed(), 1)));
    }

    /**
     * Each pattern row adds its line and defines the symbols it uses.
     */
    private void createShapedRecipe(ShapedRecipeTemplate template) {
        ShapedRecipeBuilder builder = shaped(template.category(), template.result(), template.count());
        for (RecipePattern row : template.pattern()) {
            builder.pattern(row.pattern());
            row.definitions().forEach(builder::define);
        }
        builder.unlockedBy(template.condition().criterionName(), template.condition().criterion())
                .group(template.recipeGroup())
                .save(this.output);
    }

    private void createShapelessRecipe(ShapelessRecipeTemplate template) {
        shapeless(template.category(), template.result(), template.count())
                .requires(template.requirements().requiredItem(), template.requirements().itemQuantity())
                .unlockedBy(template.unlockCondition().criterionName(), template.unlockCondition().criterion())
                .group(template.group())
                .save(this.output);
    }

    /**
     * The recipe unlocks once the player has the item.
     */
    private RecipeUnlockCondition createUnlockCondition(Item item) {
        return new RecipeUnlockCondition(getHasName(item), has(item));
    }
}
