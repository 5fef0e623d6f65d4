// Stand-in for the game's SoundEvent: a sound, named by the location of its definition.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
    /** A sound heard farther as its volume rises (the stand-in plays no audio, so only the location is kept). */
    public static SoundEvent createVariableRangeEvent(Identifier location) {
        return new SoundEvent(location);
    }
}
