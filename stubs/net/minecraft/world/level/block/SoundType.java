// Stand-in for the game's SoundType: the set of sounds a block makes, by name.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType CHERRY_WOOD = new SoundType("cherry_wood");
    public static final SoundType BAMBOO_WOOD = new SoundType("bamboo_wood");
    public static final SoundType NETHER_WOOD = new SoundType("nether_wood");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType COPPER_GRATE = new SoundType("copper_grate");
    public static final SoundType GLASS = new SoundType("glass");
}
