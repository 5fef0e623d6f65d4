// Stand-in for the game's EndDragonFight: the End's dragon and the crystals that heal it.
package net.minecraft.world.level.dimension.end;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class EndDragonFight {
    private final ServerLevel level;
    private final List<UUID> crystals = new ArrayList<>();
    private UUID dragonUUID;

    public EndDragonFight(ServerLevel level) {
        this.level = level;
    }

    /** Starts the fight: the dragon and its crystals are added to the End. */
    public void start(Entity dragon, Entity... crystals) {
        dragonUUID = dragon.getUUID();
        level.addFreshEntity(dragon);
        for (Entity crystal : crystals) {
            this.crystals.add(crystal.getUUID());
            level.addFreshEntity(crystal);
        }
    }

    /** The dragon of the fight, or null before one was started. */
    public UUID dragonUUID() {
        return dragonUUID;
    }

    /** The fight's crystals still standing in the End. */
    public int aliveCrystals() {
        return (int) crystals.stream().map(level::getEntity).filter(crystal -> crystal != null && crystal.isAlive()).count();
    }
}
