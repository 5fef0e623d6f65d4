// Stand-in for the game's MultiVariantGenerator: a block state picking one model by a property's value.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class MultiVariantGenerator implements BlockModelDefinitionGenerator {
    private final Block block;
    private final JsonObject variants = new JsonObject();

    private MultiVariantGenerator(Block block) {
        this.block = block;
    }

    public static MultiVariantGenerator dispatch(Block block) {
        return new MultiVariantGenerator(block);
    }

    /** States whose property has this value show the variant. */
    public <T extends Comparable<T>> MultiVariantGenerator with(Property<T> property, T value, Variant variant) {
        variants.add(property.name() + "=" + property.valueName(value), variant.toJson());
        return this;
    }

    @Override
    public Block block() {
        return block;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants.deepCopy());
        return json;
    }
}
