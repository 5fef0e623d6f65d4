// Stand-in for the game's ModelInstance: a model file's JSON, made when it is written.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface ModelInstance {
    JsonElement get();
}
