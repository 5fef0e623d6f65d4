// Stand-in for the game's Attributes: the game's own attributes that the mod modifies.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Attributes {
    /** How far a player shows on others' locator bars. */
    public static final Holder<Attribute> WAYPOINT_TRANSMIT_RANGE = new Holder<>(
            new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "attribute"), Identifier.fromNamespaceAndPath("minecraft", "waypoint_transmit_range")),
            new Attribute("attribute.name.waypoint_transmit_range"));

    private Attributes() {
    }
}
