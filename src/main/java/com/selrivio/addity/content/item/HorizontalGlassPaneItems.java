/*
 * Builds and holds the eighteen class_1792 values for horizontal panes: a plain one, sixteen
 * colours and a tinted one. Each value is registered against the matching
 * HorizontalGlassPaneBlocks entry, and the set is exposed through RegistryHolder's toList and
 * forEach. Both methods walk the record components in declaration order, so callers see the same
 * sequence from either.
 */
package com.selrivio.addity.content.item;

import com.google.common.collect.ImmutableList;
import com.selrivio.addity.content.RegistryHolder;
import com.selrivio.addity.content.block.HorizontalGlassPaneBlocks;

import java.util.function.Consumer;

import net.minecraft.class_1792;

public record HorizontalGlassPaneItems(
    class_1792 basic,
    class_1792 white,
    class_1792 red,
    class_1792 orange,
    class_1792 pink,
    class_1792 yellow,
    class_1792 lime,
    class_1792 green,
    class_1792 lightBlue,
    class_1792 cyan,
    class_1792 blue,
    class_1792 magenta,
    class_1792 purple,
    class_1792 brown,
    class_1792 gray,
    class_1792 lightGray,
    class_1792 black,
    class_1792 tinted) implements RegistryHolder<class_1792> {

    /**
     * Java evaluates constructor arguments left to right, so the eighteen registrations happen in
     * component order. The ids follow two patterns: the coloured ones use
     * horizontal_stained_<colour>_pane (for example, lightBlue becomes
     * horizontal_stained_light_blue_pane), while basic and tinted use horizontal_glass_pane and
     * horizontal_tinted_glass_pane.
     */
    public static HorizontalGlassPaneItems create(HorizontalGlassPaneBlocks blocks) {
        return new HorizontalGlassPaneItems(
            RegistryHolder.register("horizontal_glass_pane", blocks.basic()),
            RegistryHolder.register("horizontal_stained_white_pane", blocks.white()),
            RegistryHolder.register("horizontal_stained_red_pane", blocks.red()),
            RegistryHolder.register("horizontal_stained_orange_pane", blocks.orange()),
            RegistryHolder.register("horizontal_stained_pink_pane", blocks.pink()),
            RegistryHolder.register("horizontal_stained_yellow_pane", blocks.yellow()),
            RegistryHolder.register("horizontal_stained_lime_pane", blocks.lime()),
            RegistryHolder.register("horizontal_stained_green_pane", blocks.green()),
            RegistryHolder.register("horizontal_stained_light_blue_pane", blocks.lightBlue()),
            RegistryHolder.register("horizontal_stained_cyan_pane", blocks.cyan()),
            RegistryHolder.register("horizontal_stained_blue_pane", blocks.blue()),
            RegistryHolder.register("horizontal_stained_magenta_pane", blocks.magenta()),
            RegistryHolder.register("horizontal_stained_purple_pane", blocks.purple()),
            RegistryHolder.register("horizontal_stained_brown_pane", blocks.brown()),
            RegistryHolder.register("horizontal_stained_gray_pane", blocks.gray()),
            RegistryHolder.register("horizontal_stained_light_gray_pane", blocks.lightGray()),
            RegistryHolder.register("horizontal_stained_black_pane", blocks.black()),
            RegistryHolder.register("horizontal_tinted_glass_pane", blocks.tinted()));
    }

    @Override
    public ImmutableList<class_1792> toList() {
        // The list has eighteen entries in declaration order. A new ImmutableList is built on each
        // call, and ImmutableList.of throws if any component is null.
        return ImmutableList.of(basic, white, red, orange, pink, yellow, lime, green, lightBlue, cyan, blue, magenta, purple, brown, gray, lightGray, black, tinted);
    }

    @Override
    public void forEach(Consumer<class_1792> action) {
        // The order here matches toList, so code that mixes the two sees the same sequence.
        action.accept(basic);
        action.accept(white);
        action.accept(red);
        action.accept(orange);
        action.accept(pink);
        action.accept(yellow);
        action.accept(lime);
        action.accept(green);
        action.accept(lightBlue);
        action.accept(cyan);
        action.accept(blue);
        action.accept(magenta);
        action.accept(purple);
        action.accept(brown);
        action.accept(gray);
        action.accept(lightGray);
        action.accept(black);
        action.accept(tinted);
    }
}
