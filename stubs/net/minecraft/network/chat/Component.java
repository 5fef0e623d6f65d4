// Stand-in for the game's Component: a text shown to players, here a translation key with its formats.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public record Component(String key, List<ChatFormatting> style) {
    public static Component translatable(String key) {
        return new Component(key, List.of());
    }

    /** A text with nothing in it (its key is empty). */
    public static Component empty() {
        return translatable("");
    }

    /** This text with the formats added. */
    public Component withStyle(ChatFormatting... formats) {
        List<ChatFormatting> styled = new ArrayList<>(style);
        styled.addAll(List.of(formats));
        return new Component(key, List.copyOf(styled));
    }
}
