// Stand-in for the game's ChatFormatting: the colours and styles a text can take.
package net.minecraft;

public enum ChatFormatting {
    BLUE, DARK_PURPLE, LIGHT_PURPLE, RED, ITALIC
}
