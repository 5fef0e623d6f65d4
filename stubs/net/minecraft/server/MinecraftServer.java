// Stand-in for the game's MinecraftServer: the running server with its three dimensions.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    public MinecraftServer() {
        // Only these three levels exist here; the game also loads custom dimensions.
        for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
            levels.put(dimension, new ServerLevel(this, dimension));
        }
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }
}
