// Stand-in for Fabric's SoundTypeBuilder: one sound event's entry in sounds.json.
package net.fabricmc.fabric.api.client.datagen.v1.builder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public final class SoundTypeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonArray sounds = new JsonArray();

    private SoundTypeBuilder() {
        json.add("sounds", sounds);
    }

    public static SoundTypeBuilder of() {
        return new SoundTypeBuilder();
    }

    public SoundTypeBuilder sound(RegistrationBuilder sound) {
        sounds.add(sound.json.deepCopy());
        return this;
    }

    /** The translation key of the subtitle shown while the sound plays. */
    public SoundTypeBuilder subtitle(String subtitle) {
        json.addProperty("subtitle", subtitle);
        return this;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    /** One sound file of the event and how it is played. */
    public static final class RegistrationBuilder {
        private final JsonObject json = new JsonObject();

        public static RegistrationBuilder ofFile(Identifier file) {
            RegistrationBuilder builder = new RegistrationBuilder();
            builder.json.addProperty("name", file.toString());
            return builder;
        }

        public RegistrationBuilder volume(float volume) {
            json.addProperty("volume", volume);
            return this;
        }

        public RegistrationBuilder pitch(float pitch) {
            json.addProperty("pitch", pitch);
            return this;
        }

        public RegistrationBuilder weight(int weight) {
            json.addProperty("weight", weight);
            return this;
        }

        public RegistrationBuilder attenuationDistance(int distance) {
            json.addProperty("attenuation_distance", distance);
            return this;
        }

        public RegistrationBuilder stream(boolean stream) {
            json.addProperty("stream", stream);
            return this;
        }

        public RegistrationBuilder preload(boolean preload) {
            json.addProperty("preload", preload);
            return this;
        }
    }
}
