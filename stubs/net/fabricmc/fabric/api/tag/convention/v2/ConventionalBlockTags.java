// Stand-in for the loader API's ConventionalBlockTags: block tags shared by mods under the "c" namespace.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ConventionalBlockTags {
    public static final TagKey<Block> GLASS_PANES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("c", "glass_panes"));

    private ConventionalBlockTags() {
    }
}
