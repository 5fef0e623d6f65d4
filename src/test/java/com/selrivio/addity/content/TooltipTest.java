/*
 * Builds the hover text of the magic mirror and the nostalgia potion and compares it line by line
 * with the expected translatable components and styles. The potion's last line, the red
 * nausea-chance line, depends on the shared nausea-chance config, so the test sets that value to
 * 0.5 and then 0.0 and puts the old value back in a finally block.
 */
package com.selrivio.addity.content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selrivio.addity.Addity;
import com.selrivio.addity.registry.ModItemRegistry;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedDouble;
import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The hover texts of the mirror and the potion. */
class TooltipTest {
    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    /**
     * Collects the lines appendHoverText passes to its consumer, in order, for a fresh one-item
     * stack with an empty context, the default display and the normal flag.
     */
    private static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void mirrorAndPotionTooltipsWithTheNauseaLineOnlyAboveZeroChance() {
        // The mirror shows a single dark purple, italic line.
        assertEquals(List.of(Component.translatable("tooltip.addity.mirror.easterEgg").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC)),
                tooltip(ModItemRegistry.MAGIC_MIRROR));

        // Potion lines: blue description, a blank line, the dark purple when-drunk heading and the
        // blue glowing effect line.
        List<Component> potion = List.of(
                Component.translatable("tooltip.addity.nostalgiaPotion.tooltip").withStyle(ChatFormatting.BLUE),
                Component.empty(),
                Component.translatable("potion.whenDrank").withStyle(ChatFormatting.DARK_PURPLE),
                Component.translatable("effect.minecraft.glowing").withStyle(ChatFormatting.BLUE));
        // Copies the base list so adding the nausea line leaves it unchanged for the zero-chance
        // check.
        List<Component> withNausea = new ArrayList<>(potion);
        withNausea.add(Component.translatable("addity.nostalgiaPotion.nauseaChance").withStyle(ChatFormatting.RED));
        ValidatedDouble chance = Addity.CONFIG.nostalgiaPotionSection.potionOfNostalgiaNauseaChance;
        double old = chance.get();
        try {
            // A chance above zero, here 0.5, adds the nausea line at the end; at 0.0 the list ends
            // with the glowing line.
            chance.set(0.5);
            assertEquals(withNausea, tooltip(ModItemRegistry.NOSTALGIA_POTION_ITEM));
            chance.set(0.0);
            assertEquals(potion, tooltip(ModItemRegistry.NOSTALGIA_POTION_ITEM));
        } finally {
            chance.set(old);
        }
    }
}
