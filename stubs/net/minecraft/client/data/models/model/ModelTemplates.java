// Stand-in for the game's ModelTemplates: the game's own templates, none of which the mod uses.
package net.minecraft.client.data.models.model;

public class ModelTemplates {
}
