// Stand-in for the game's SlabBlock: a half block in the lower or upper half of its space, or both halves.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;

public class SlabBlock extends Block {
    public static final Property<SlabType> TYPE = Property.ofEnum("type", SlabType.class);
    public static final Property<Boolean> WATERLOGGED = CrossCollisionBlock.WATERLOGGED;

    public SlabBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(TYPE, SlabType.BOTTOM));
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> properties) {
        properties.addAll(List.of(TYPE, WATERLOGGED));
    }
}
