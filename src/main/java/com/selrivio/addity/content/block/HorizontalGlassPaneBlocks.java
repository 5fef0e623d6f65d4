/*
 * Registers eighteen horizontal glass pane blocks (one plain, sixteen stained and one tinted)
 * through a single caller-supplied factory and stores them in a record. Each block is registered
 * under an identifier in the "addity" namespace, and the factory receives that identifier with a
 * class_3620 value and a boolean flag. toList, forEach and getRenderPairs all walk the members in
 * component order. getRenderPairs also pairs each block with an upper-cased string, "CUTOUT" for
 * the plain pane and "TRANSLUCENT" for every other.
 */
package com.selrivio.addity.content.block;

import com.google.common.collect.ImmutableList;
import com.selrivio.addity.content.RegistryHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_3620;
import net.minecraft.class_7923;

import org.apache.commons.lang3.function.TriFunction;

/**
 * The eighteen components hold the registered blocks in registration order. Reordering them
 * changes the order seen by toList, forEach and getRenderPairs, and also the order in which create
 * registers the blocks.
 */
@SuppressWarnings({"UnstableApiUsage", "UnusedReturnValue"})
public record HorizontalGlassPaneBlocks(
        class_2248 basic,
        class_2248 white,
        class_2248 red,
        class_2248 orange,
        class_2248 pink,
        class_2248 yellow,
        class_2248 lime,
        class_2248 green,
        class_2248 lightBlue,
        class_2248 cyan,
        class_2248 blue,
        class_2248 magenta,
        class_2248 purple,
        class_2248 brown,
        class_2248 gray,
        class_2248 lightGray,
        class_2248 black,
        class_2248 tinted
) implements RegistryHolder<class_2248> {
    // Constructor arguments are evaluated left to right, so the blocks are built and registered
    // from basic through tinted in exact component order. For each entry the identifier is built
    // twice from the same path, once for registration and once for the factory. That way the
    // factory sees the name its result is stored under. Unlike RegistryHolder.register, this
    // registers by identifier rather than by a prebuilt key.
    public static <HorizontalGlassPaneBlock extends HorizontalPaneBlock> HorizontalGlassPaneBlocks create(TriFunction<class_2960, class_3620, Boolean, ? extends HorizontalGlassPaneBlock> horizontalGlassPaneGetter) {
        // Stained entries follow the path pattern horizontal_stained_<color>_pane; for example,
        // lightBlue is "horizontal_stained_light_blue_pane". The plain and tinted entries use
        // "horizontal_glass_pane" and "horizontal_tinted_glass_pane". The flag is false for every
        // entry except tinted, which also reuses the plain entry's class_3620 value, field_16008.
        return new HorizontalGlassPaneBlocks(
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_glass_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_glass_pane"), class_3620.field_16008, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_white_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_white_pane"), class_3620.field_16022, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_red_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_red_pane"), class_3620.field_16020, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_orange_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_orange_pane"), class_3620.field_15987, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_pink_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_pink_pane"), class_3620.field_16030, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_yellow_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_yellow_pane"), class_3620.field_16010, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_lime_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_lime_pane"), class_3620.field_15997, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_green_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_green_pane"), class_3620.field_15995, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_light_blue_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_light_blue_pane"), class_3620.field_16024, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_cyan_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_cyan_pane"), class_3620.field_16026, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_blue_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_blue_pane"), class_3620.field_15984, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_magenta_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_magenta_pane"), class_3620.field_15998, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_purple_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_purple_pane"), class_3620.field_16014, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_brown_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_brown_pane"), class_3620.field_15977, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_gray_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_gray_pane"), class_3620.field_15978, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_light_gray_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_light_gray_pane"), class_3620.field_15993, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_stained_black_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_stained_black_pane"), class_3620.field_16009, false)
                ),
                class_2378.method_10230(
                        class_7923.field_41175,
                        class_2960.method_60655("addity", "horizontal_tinted_glass_pane"),
                        horizontalGlassPaneGetter.apply(class_2960.method_60655("addity", "horizontal_tinted_glass_pane"), class_3620.field_16008, true)
                )
        );
    }

    // Returns a fresh immutable list of all eighteen blocks: index 0 is basic, indices 1 to 16 are
    // the stained panes, and index 17 is tinted.
    @Override
    public ImmutableList<class_2248> toList() {
        // ImmutableList.of throws NullPointerException on a null element, so this fails if the
        // factory handed to create returned null for any entry.
        return ImmutableList.of(
                basic,
                white,
                red,
                orange,
                pink,
                yellow,
                lime,
                green,
                lightBlue,
                cyan,
                blue,
                magenta,
                purple,
                brown,
                gray,
                lightGray,
                black,
                tinted
        );
    }

    // Visits the same eighteen blocks in the same order as toList, calling action directly without
    // allocating a list.
    @Override
    public void forEach(Consumer<class_2248> action) {
        // basic is visited first, matching its place as the first registered block.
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
        // tinted is visited last, the eighteenth call.
        action.accept(tinted);
    }

    // Builds a new mutable ArrayList of eighteen pairs on every call, so a caller can modify the
    // result without affecting the record or later calls. The pair order matches toList.
    public List<class_3545<String, class_2248>> getRenderPairs() {
        List<class_3545<String, class_2248>> renderPairs = new ArrayList<>();
        // Only basic is paired with "CUTOUT"; the sixteen stained entries and tinted all get
        // "TRANSLUCENT".
        renderPairs.add(new class_3545<>("cutout".toUpperCase(Locale.ROOT), basic));
        // Upper-casing with Locale.ROOT keeps the result independent of the default locale, so the
        // strings are always "CUTOUT" and "TRANSLUCENT".
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), white));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), red));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), orange));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), pink));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), yellow));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), lime));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), green));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), lightBlue));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), cyan));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), blue));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), magenta));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), purple));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), brown));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), gray));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), lightGray));
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), black));
        // tinted is paired with "TRANSLUCENT" like the stained panes, unlike basic, even though it
        // shares basic's class_3620 value.
        renderPairs.add(new class_3545<>("translucent".toUpperCase(Locale.ROOT), tinted));
        // The list holds exactly one pair per component: 1 "CUTOUT" plus 17 "TRANSLUCENT".
        return renderPairs;
    }
}
