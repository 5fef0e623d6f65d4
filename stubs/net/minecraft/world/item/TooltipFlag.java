// Stand-in for the game's TooltipFlag: whether advanced tooltips are on.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL, ADVANCED
}
