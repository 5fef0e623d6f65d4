// Stand-in for the game's MultiPartGenerator: a block state made of parts, each shown always or when its condition holds.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;

public final class MultiPartGenerator implements BlockModelDefinitionGenerator {
    private final Block block;
    private final JsonArray parts = new JsonArray();

    private MultiPartGenerator(Block block) {
        this.block = block;
    }

    public static MultiPartGenerator multiPart(Block block) {
        return new MultiPartGenerator(block);
    }

    public MultiPartGenerator with(Variant variant) {
        JsonObject part = new JsonObject();
        part.add("apply", variant.toJson());
        parts.add(part);
        return this;
    }

    /**
     * The condition is not checked against the block's properties here; the game rejects a
     * condition on a property the block does not have.
     */
    public MultiPartGenerator with(Condition condition, Variant variant) {
        JsonObject part = new JsonObject();
        part.add("when", condition.toJson());
        part.add("apply", variant.toJson());
        parts.add(part);
        return this;
    }

    @Override
    public Block block() {
        return block;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("multipart", parts.deepCopy());
        return json;
    }
}
