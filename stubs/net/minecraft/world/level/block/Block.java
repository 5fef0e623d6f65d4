// Stand-in for the game's Block: a block type with its settings, states, description id and item.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;

public class Block extends BlockBehaviour implements ItemLike {
    private static final TagKey<Block> LEAVES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "leaves"));
    private BlockState defaultState;
    private Item item;

    public Block(Properties properties) {
        super(properties);
        if (properties.id() == null) throw new NullPointerException("Block id not set");
        List<Property<?>> stateProperties = new ArrayList<>();
        createBlockStateDefinition(stateProperties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : stateProperties) values.put(property, property.values().get(0));
        this.defaultState = new BlockState(this, values);
    }

    /** Subclasses add the properties their states have. */
    protected void createBlockStateDefinition(List<Property<?>> properties) {
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState defaultBlockState() {
        return defaultState;
    }

    public String getDescriptionId() {
        return "block." + properties.id().identifier().getNamespace() + "." + properties.id().identifier().getPath();
    }

    public MapColor defaultMapColor() {
        return properties.mapColor();
    }

    /** Blocks that bars and fences never join, whatever their sides. */
    public static boolean isExceptionForConnection(BlockState state) {
        return state.is(LEAVES);
    }

    /** The item placing this block, set when its BlockItem is made; null for blocks without one. */
    @Override
    public Item asItem() {
        return item;
    }

    public static void linkItem(Block block, Item item) {
        block.item = item;
    }

    @Override
    public String toString() {
        return "Block{" + properties.id().identifier() + "}";
    }
}
