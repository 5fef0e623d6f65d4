/*
 * Registers two mirror sound events under the addity namespace when init is called. Both fields
 * stay null until then.
 */
package com.selrivio.addity.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSoundRegistry {

    public static SoundEvent MIRROR_WARP;
    public static SoundEvent MIRROR_CANCEL;

    /**
     * The identifier is both the registry key and the sound location, so it must match the sound's
     * entry in the resource pack's sounds data.
     */
    private static SoundEvent registerSound(String id) {
        Identifier identifier = Identifier.fromNamespaceAndPath("addity", id);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, identifier, SoundEvent.createVariableRangeEvent(identifier));
    }

    public static void init() {
        MIRROR_WARP = registerSound("event.mirror.warp");
        MIRROR_CANCEL = registerSound("event.mirror.cancel");
    }
}
