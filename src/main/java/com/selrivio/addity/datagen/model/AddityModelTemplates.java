package com.selrivio.addity.datagen.model;

import java.util.Optional;

import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.resources.Identifier;

/**
 * Shared templates for datagen. Each constant's parent is fixed when the class loads, and its
 * suffix decides the generated id. The bottom variants use "", so they land on the block's own
 * location (block/foo), while top and combined add _top and _combined. The cap, post and side
 * constants of the regular, crossed and vanilla sets share suffixes, so only one of those sets can
 * be applied to a given block before ids collide.
 */
public class AddityModelTemplates extends ModelTemplates
{
    /** A simple item model. Uses model {@code minecraft:item/handheld}
     * Required texture slots: {@link TextureSlot#LAYER0}
     */
    public static final AddityModelTemplate SIMPLE_ITEM = AddityModelTemplates.createSimpleItem(TextureSlot.LAYER0);

    /** A simple item model for potions. Uses model {@code minecraft:item/handheld}
     * Required texture slots: {@link TextureSlot#LAYER0} and {@link TextureSlot#LAYER1}
     */
    public static final AddityModelTemplate POTION_ITEM = AddityModelTemplates.createSimpleItem(TextureSlot.LAYER0, TextureSlot.LAYER1);

    /**
     * A simple item model for bars.
     * Uses model {@code addity:item/bars_inventory}.
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate BARS_INVENTORY = AddityModelTemplates.createItem("bars_inventory", "", TextureSlot.TEXTURE);

    /**
     * A simple item model for crossed bars.
     * Uses model {@code addity:item/crossed_bars_inventory}.
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate CROSSED_BARS_INVENTORY = AddityModelTemplates.createItem("crossed_bars_inventory", "", TextureSlot.TEXTURE);

    /**
     * A simple item model for bars with vanilla bars texture.
     * Uses model {@code addity:item/vanilla_bars_inventory}.
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate VANILLA_BARS_INVENTORY = AddityModelTemplates.createItem("vanilla_bars_inventory", "", TextureSlot.TEXTURE);

    /**
     * Magic Mirror model.
     * Uses model {@code addity:item/magic_mirror_model}
     * Required texture slots: {@link TextureSlot#TEXTURE}, {@link TextureSlot#EDGE}, {@link TextureSlot#PARTICLE}
     */
    public static final AddityModelTemplate MAGIC_MIRROR = AddityModelTemplates.createItem("magic_mirror_model", "", TextureSlot.TEXTURE, TextureSlot.EDGE, TextureSlot.PARTICLE);

    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate REGULAR_BARS_MODEL_CAP = AddityModelTemplates.createBlock("cap", "_cap", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate REGULAR_BARS_MODEL_CAP_ALT = AddityModelTemplates.createBlock("cap_alt", "_cap_alt", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate REGULAR_BARS_MODEL_POST = AddityModelTemplates.createBlock("post", "_post", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate REGULAR_BARS_MODEL_POST_ENDS = AddityModelTemplates.createBlock("post_ends", "_post_ends", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate REGULAR_BARS_MODEL_SIDE = AddityModelTemplates.createBlock("side", "_side", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate REGULAR_BARS_MODEL_SIDE_ALT = AddityModelTemplates.createBlock("side_alt", "_side_alt", TextureSlot.TEXTURE);

    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate CROSSED_BARS_MODEL_CAP = AddityModelTemplates.createBlock("crossed/cap", "_cap", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate CROSSED_BARS_MODEL_CAP_ALT = AddityModelTemplates.createBlock("crossed/cap_alt", "_cap_alt", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate CROSSED_BARS_MODEL_POST = AddityModelTemplates.createBlock("crossed/post", "_post", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate CROSSED_BARS_MODEL_POST_ENDS = AddityModelTemplates.createBlock("crossed/post_ends", "_post_ends", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate CROSSED_BARS_MODEL_SIDE = AddityModelTemplates.createBlock("crossed/side", "_side", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate CROSSED_BARS_MODEL_SIDE_ALT = AddityModelTemplates.createBlock("crossed/side_alt", "_side_alt", TextureSlot.TEXTURE);

    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate VANILLA_BARS_MODEL_CAP = AddityModelTemplates.createBlock("vanilla/cap", "_cap", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate VANILLA_BARS_MODEL_CAP_ALT = AddityModelTemplates.createBlock("vanilla/cap_alt", "_cap_alt", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate VANILLA_BARS_MODEL_POST = AddityModelTemplates.createBlock("vanilla/post", "_post", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate VANILLA_BARS_MODEL_POST_ENDS = AddityModelTemplates.createBlock("vanilla/post_ends", "_post_ends", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate VANILLA_BARS_MODEL_SIDE = AddityModelTemplates.createBlock("vanilla/side", "_side", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate VANILLA_BARS_MODEL_SIDE_ALT = AddityModelTemplates.createBlock("vanilla/side_alt", "_side_alt", TextureSlot.TEXTURE);

    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_BARS_MODEL_BOTTOM = AddityModelTemplates.createBlock("horizontal/bot", "", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_BARS_MODEL_TOP = AddityModelTemplates.createBlock("horizontal/top", "_top", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_BARS_MODEL_COMBINED = AddityModelTemplates.createBlock("horizontal/com", "_combined", TextureSlot.TEXTURE);

    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_CROSSED_BARS_MODEL_BOTTOM = AddityModelTemplates.createBlock("horizontal/crossed/bot", "", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_CROSSED_BARS_MODEL_TOP = AddityModelTemplates.createBlock("horizontal/crossed/top", "_top", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_CROSSED_BARS_MODEL_COMBINED = AddityModelTemplates.createBlock("horizontal/crossed/com", "_combined", TextureSlot.TEXTURE);

    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_VANILLA_BARS_MODEL_BOTTOM = AddityModelTemplates.createBlock("horizontal/vanilla/bot", "", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_VANILLA_BARS_MODEL_TOP = AddityModelTemplates.createBlock("horizontal/vanilla/top", "_top", TextureSlot.TEXTURE);
    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate HORIZONTAL_VANILLA_BARS_MODEL_COMBINED = AddityModelTemplates.createBlock("horizontal/vanilla/com", "_combined", TextureSlot.TEXTURE);

    /**
     * Required texture slots: {@link TextureSlot#PARTICLE}, {@link TextureSlot#TEXTURE}, {@link TextureSlot#EDGE}
     */
    public static final AddityModelTemplate HORIZONTAL_GLASS_PANE_BOTTOM = AddityModelTemplates.createBlock("glass_pane/bot", "", TextureSlot.PARTICLE, TextureSlot.TEXTURE, TextureSlot.EDGE);
    /**
     * Required texture slots: {@link TextureSlot#PARTICLE}, {@link TextureSlot#TEXTURE}, {@link TextureSlot#EDGE}
     */
    public static final AddityModelTemplate HORIZONTAL_GLASS_PANE_TOP = AddityModelTemplates.createBlock("glass_pane/top", "_top", TextureSlot.PARTICLE, TextureSlot.TEXTURE, TextureSlot.EDGE);
    /**
     * Required texture slots: {@link TextureSlot#PARTICLE}, {@link TextureSlot#TEXTURE}, {@link TextureSlot#EDGE}
     */
    public static final AddityModelTemplate HORIZONTAL_GLASS_PANE_COMBINED = AddityModelTemplates.createBlock("glass_pane/combined", "_combined", TextureSlot.PARTICLE, TextureSlot.TEXTURE, TextureSlot.EDGE);

    /**
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate SHORT_FENCE_INVENTORY = AddityModelTemplates.createItem("short_fence_inventory", "", TextureSlot.TEXTURE);
    /**
     * Uses parent {@code addity:block/short_fence_post} <p>
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate SHORT_FENCE_POST = AddityModelTemplates.createBlock("short_fence_post", "_post", TextureSlot.TEXTURE);
    /**
     * Uses parent {@code addity:block/short_fence_side} <p>
     * Required texture slots: {@link TextureSlot#TEXTURE}
     */
    public static final AddityModelTemplate SHORT_FENCE_SIDE = AddityModelTemplates.createBlock("short_fence_side", "_side", TextureSlot.TEXTURE);

    /**
     * Java picks this overload over the varargs one for a single slot, because fixed-arity methods
     * are tried first. SIMPLE_ITEM uses this one and POTION_ITEM the varargs one. Both give the
     * same kind of template: parent minecraft:item/handheld and no suffix, so the item keeps its
     * plain model location.
     */
    public static AddityModelTemplate createSimpleItem(TextureSlot textureSlot) {
        return new AddityModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("minecraft", "item/handheld")), Optional.empty(), textureSlot);
    }

    /**
     * The slots given here become required and are written to "textures" in the given order, e.g.
     * layer0 then layer1 for POTION_ITEM. A call with no slots gives a template with no required
     * slots.
     */
    public static AddityModelTemplate createSimpleItem(TextureSlot... textureSlots) {
        return new AddityModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("minecraft", "item/handheld")), Optional.empty(), textureSlots);
    }

    /**
     * Unlike the three-argument overload, this one looks up the parent under block/ rather than
     * item/. It has no suffix and no required slot, so textures come only from slots the mapping
     * forces. With none, the JSON holds just the parent.
     */
    public static AddityModelTemplate createItem(String itemName) {
        return new AddityModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("addity", "block/" + itemName)));
    }

    /**
     * itemName is the path under addity:item/, so "bars_inventory" gives parent
     * addity:item/bars_inventory. An empty suffix is wrapped as present but adds nothing, so the
     * generated id equals the item's own model location.
     */
    public static AddityModelTemplate createItem(String itemName, String suffix, TextureSlot... requiredSlots) {
        return new AddityModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("addity", "item/" + itemName)), Optional.of(suffix), requiredSlots);
    }

    /**
     * Slashes in blockName form subfolders. createBlock("crossed/cap", "_cap", TEXTURE) has parent
     * addity:block/crossed/cap. Applied to a block whose model location is addity:block/example,
     * it writes addity:block/example_cap with a single "texture" entry.
     */
    public static AddityModelTemplate createBlock(String blockName, String suffix, TextureSlot... requiredSlots) {
        return new AddityModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("addity", "block/" + blockName)), Optional.of(suffix), requiredSlots);
    }
}
