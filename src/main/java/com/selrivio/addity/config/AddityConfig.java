/*
 * Defines the mod's settings as a fzzy_config Config saved under the addity:configuration id,
 * split into a magic mirror section and a nostalgia potion section. The public fields of the
 * config and its sections are the stored values. The overrides set the permission level needed to
 * change them and choose separate saving.
 */
package com.selrivio.addity.config;

import me.fzzyhmstrs.fzzy_config.api.SaveType;
import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedDouble;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedInt;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedNumber;

import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public class AddityConfig extends Config {

    public AddityConfig() {
        super(Identifier.fromNamespaceAndPath("addity", "configuration"));
    }

    public MagicMirrorSection magicMirrorSection = new MagicMirrorSection();
    public NostalgiaPotionSection nostalgiaPotionSection = new NostalgiaPotionSection();

    public static class MagicMirrorSection extends ConfigSection {
        public boolean magicMirrorExplodesOnFailure = false;
        public boolean magicMirrorInterdimensionalTravel = true;
        /**
         * ValidatedInt takes default, max, min, so the cooldown defaults to 600 and stays within
         * 200 to 12000.
         */
        public ValidatedInt magicMirrorCooldown = new ValidatedInt(600, 12000, 200, ValidatedNumber.WidgetType.TEXTBOX_WITH_BUTTONS);
    }

    public static class NostalgiaPotionSection extends ConfigSection {
        /**
         * Defaults to 0.15 and is held between 0.0 and 1.0, so it reads as a probability.
         */
        public ValidatedDouble potionOfNostalgiaNauseaChance = new ValidatedDouble(0.15, 1.0, 0.0);
        public ValidatedInt potionOfNostalgiaNauseaDuration = new ValidatedInt(10, 30, 10);
    }

    @Override
    public int defaultPermLevel() {
        return 4;
    }

    @Override
    public @NonNull SaveType saveType() {
        return SaveType.SEPARATE;
    }
}
