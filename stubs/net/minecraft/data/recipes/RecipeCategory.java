// Stand-in for the game's RecipeCategory: where a recipe's advancement is filed and which recipe book tab shows it.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    DECORATIONS("decorations", "misc"), MISC("misc", "misc"), TOOLS("tools", "equipment");

    private final String folderName;
    private final String bookCategory;

    RecipeCategory(String folderName, String bookCategory) {
        this.folderName = folderName;
        this.bookCategory = bookCategory;
    }

    public String getFolderName() {
        return folderName;
    }

    /** The crafting book category written in the recipe. */
    public String bookCategory() {
        return bookCategory;
    }
}
