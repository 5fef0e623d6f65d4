// Stand-in for Fabric Loader's FabricLoader: where the game folder and its config folder lie.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The system property fabric.gameDir, read on every call, else the working directory. */
    public Path getGameDir() {
        return Path.of(System.getProperty("fabric.gameDir", "")).toAbsolutePath();
    }

    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }
}
