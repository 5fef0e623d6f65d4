// Stand-in for fzzy_config's Config: settings named by an id, whose public fields are written to <config dir>/<namespace>/<path>.toml.
package me.fzzyhmstrs.fzzy_config.config;

import me.fzzyhmstrs.fzzy_config.api.SaveType;
import net.minecraft.resources.Identifier;

public abstract class Config {
    private final Identifier id;

    protected Config(Identifier id) {
        this.id = id;
    }

    public Identifier getId() {
        return id;
    }

    /** The permission level needed to change the settings. */
    public abstract int defaultPermLevel();

    public abstract SaveType saveType();
}
