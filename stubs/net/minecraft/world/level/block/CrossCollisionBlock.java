// Stand-in for the game's CrossCollisionBlock: a block joining its four horizontal neighbours (bars, panes, fences).
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class CrossCollisionBlock extends Block {
    public static final Property<Boolean> NORTH = Property.bool("north");
    public static final Property<Boolean> EAST = Property.bool("east");
    public static final Property<Boolean> SOUTH = Property.bool("south");
    public static final Property<Boolean> WEST = Property.bool("west");
    public static final Property<Boolean> WATERLOGGED = Property.bool("waterlogged");
    protected CrossCollisionBlock(float nodeWidth, float extensionWidth, float nodeHeight, float extensionHeight,
            float collisionHeight, Properties properties) {
        // The sizes shape the block for rendering and collision, which this stand-in has no use for.
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> properties) {
        properties.addAll(List.of(NORTH, EAST, WEST, SOUTH, WATERLOGGED));
    }
}
