// Stand-in for the game's MapColor: the colour a block shows on maps.
package net.minecraft.world.level.material;

/**
 * Holds only a name here, unlike the game's MapColor, which carries a numeric id and an RGB colour
 * for drawing maps.
 */
public record MapColor(String name) {
    public static final MapColor WOOD = new MapColor("wood");
    public static final MapColor METAL = new MapColor("metal");
    public static final MapColor CRIMSON_STEM = new MapColor("crimson_stem");
    public static final MapColor WARPED_STEM = new MapColor("warped_stem");
    public static final MapColor GOLD = new MapColor("gold");
    public static final MapColor SNOW = new MapColor("snow");
    public static final MapColor COLOR_ORANGE = new MapColor("orange");
    public static final MapColor COLOR_MAGENTA = new MapColor("magenta");
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor("light_blue");
    public static final MapColor COLOR_YELLOW = new MapColor("yellow");
    public static final MapColor COLOR_LIGHT_GREEN = new MapColor("light_green");
    public static final MapColor COLOR_PINK = new MapColor("pink");
    public static final MapColor COLOR_GRAY = new MapColor("gray");
    public static final MapColor COLOR_LIGHT_GRAY = new MapColor("light_gray");
    public static final MapColor COLOR_CYAN = new MapColor("cyan");
    public static final MapColor COLOR_PURPLE = new MapColor("purple");
    public static final MapColor COLOR_BLUE = new MapColor("blue");
    public static final MapColor COLOR_BROWN = new MapColor("brown");
    public static final MapColor COLOR_GREEN = new MapColor("green");
    public static final MapColor COLOR_RED = new MapColor("red");
    public static final MapColor COLOR_BLACK = new MapColor("black");
}
