/*
 * Points fabric.gameDir at an empty temporary directory and loads the config, which writes the
 * defaults to configuration.toml. The test reads them back with a TOML parser, then overwrites the
 * file twice and reloads each time. The first rewrite checks that edited values are read. The
 * second checks that a cooldown below range is raised. The previous fabric.gameDir value is
 * restored in finally.
 */
package com.selrivio.addity.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.tomlj.Toml;
import org.tomlj.TomlParseResult;

class AddityConfigTest {

    @Test
    void writesDefaultsThenReadsEditsWithinBounds(@TempDir Path gameDir) throws IOException {
        // A null result means the property was unset, so cleanup clears it rather than setting it.
        String oldGameDir = System.getProperty("fabric.gameDir");
        System.setProperty("fabric.gameDir", gameDir.toString());
        try {
            // The directory starts empty, so this first load produces the file parsed on the next
            // lines.
            ConfigApiJava.registerAndLoadConfig(AddityConfig::new);
            Path file = gameDir.resolve("config/addity/configuration.toml");
            TomlParseResult written = Toml.parse(file);
            assertEquals(600, written.getLong("magicMirrorSection.magicMirrorCooldown"));
            assertFalse(written.getBoolean("magicMirrorSection.magicMirrorExplodesOnFailure"));
            assertTrue(written.getBoolean("magicMirrorSection.magicMirrorInterdimensionalTravel"));
            assertEquals(0.15, written.getDouble("nostalgiaPotionSection.potionOfNostalgiaNauseaChance"));
            assertEquals(10, written.getLong("nostalgiaPotionSection.potionOfNostalgiaNauseaDuration"));

            // The rewritten file holds only two keys, and only those two are checked after
            // reloading.
            Files.writeString(file, "[magicMirrorSection]\nmagicMirrorCooldown = 1200\n[nostalgiaPotionSection]\npotionOfNostalgiaNauseaChance = 1.0\n");
            AddityConfig edited = ConfigApiJava.registerAndLoadConfig(AddityConfig::new);
            assertEquals(1200, edited.magicMirrorSection.magicMirrorCooldown.get());
            assertEquals(1.0, edited.nostalgiaPotionSection.potionOfNostalgiaNauseaChance.get());

            Files.writeString(file, "[magicMirrorSection]\nmagicMirrorCooldown = 50\n");
            // 50 reads back as 200, not the 600 default, so a cooldown under the range is raised
            // to 200.
            assertEquals(200, ConfigApiJava.registerAndLoadConfig(AddityConfig::new).magicMirrorSection.magicMirrorCooldown.get());
        } finally {
            if (oldGameDir == null) System.clearProperty("fabric.gameDir");
            else System.setProperty("fabric.gameDir", oldGameDir);
        }
    }
}
