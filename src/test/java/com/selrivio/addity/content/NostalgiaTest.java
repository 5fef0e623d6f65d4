/*
 * Checks the nostalgia potion and its effect by driving ServerPlayer objects through item use and
 * per-tick updates on a MinecraftServer made for each test instance. The drinking test follows one
 * potion from use to the bottle left in hand, the consume trigger, the use statistic and the two
 * 300-tick effects, then repeats the finish on a creative player. The effect tests give a player
 * 300 ticks of nostalgia away from an overworld respawn point and tick it to the end, where the
 * teleport and the nausea roll happen. The nausea chance and the mirror's interdimensional switch
 * are shared static config, so each test saves and restores them in a finally block.
 */
package com.selrivio.addity.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selrivio.addity.Addity;
import com.selrivio.addity.registry.ModEffectRegistry;
import com.selrivio.addity.registry.ModItemRegistry;

import java.nio.file.Path;
import java.util.List;

import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedDouble;
import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The nostalgia potion and the effect it gives, on players the server ticks. */
class NostalgiaTest {
    /**
     * Shared static config value read by the effect; a test that changes it puts back the value it
     * found, so later tests in any order see the configured chance.
     */
    private static final ValidatedDouble NAUSEA_CHANCE = Addity.CONFIG.nostalgiaPotionSection.potionOfNostalgiaNauseaChance;
    /**
     * JUnit's default lifecycle builds a new test instance per test method, so each test gets its
     * own server and levels.
     */
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void start() {
        // Starts the loader against target/datagen once for the class, before any test reads the
        // mod's registries.
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    /** A player away from its overworld respawn point, with 300 ticks of nostalgia. */
    private ServerPlayer nostalgicPlayer(ResourceKey<Level> dimension) {
        ServerPlayer player = new ServerPlayer(server.getLevel(dimension));
        // x 100 is well away from the respawn block at x 5, so a stay and a teleport give
        // different X values.
        player.teleportTo(100, 70, -40);
        // The respawn point is always in the overworld, so for a player in the nether the return
        // is a cross-dimension trip.
        player.setRespawnPosition(new GlobalPos(Level.OVERWORLD, new BlockPos(5, 64, 9)));
        // 300 ticks at amplifier 0: the effect's last tick is the 300th call to tick.
        player.addEffect(new MobEffectInstance(ModEffectRegistry.NOSTALGIA_EFFECT, 300, 0));
        return player;
    }

    private static void tick(ServerPlayer player, int ticks) {
        // Calls tick once per count; a count of 0 does nothing.
        for (int tick = 0; tick < ticks; tick++) player.tick();
    }

    @Test
    void drinkingGivesNostalgiaAndGlowingThenABottle() {
        ServerPlayer player = new ServerPlayer(server.getLevel(Level.OVERWORLD));
        ItemStack potion = new ItemStack(ModItemRegistry.NOSTALGIA_POTION_ITEM);
        // Selecting slot 4 keeps slot 0 free, so the check below can see whether a second bottle
        // lands there.
        player.getInventory().selected = 4;
        player.setItemInHand(InteractionHand.MAIN_HAND, potion);
        // Starts the use; the 32 ticks that follow run it to its finish, when the potion is
        // consumed and its effects applied.
        potion.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        tick(player, 32);

        assertSame(Items.GLASS_BOTTLE, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
        // The one bottle is the one in hand: none more in the free slots.
        assertTrue(player.getInventory().getItem(0).isEmpty());
        // The consume-item trigger records each firing; its last entry must name this player and
        // the potion.
        assertEquals(new CriteriaTriggers.Triggered(player, ModItemRegistry.NOSTALGIA_POTION_ITEM), CriteriaTriggers.CONSUME_ITEM.triggered.getLast());
        assertEquals(1, player.stats.get(Stats.ITEM_USED.get(ModItemRegistry.NOSTALGIA_POTION_ITEM)));
        // Both effects still read 300 after the 32 ticks, which puts their start at the finish of
        // the drink.
        assertEquals(300, player.getEffect(ModEffectRegistry.NOSTALGIA_EFFECT).getDuration());
        assertEquals(300, player.getEffect(MobEffects.GLOWING).getDuration());

        ServerPlayer creative = new ServerPlayer(server.getLevel(Level.OVERWORLD));
        // instabuild marks creative mode, in which finishing hands back the same stack with its
        // count untouched while still applying the effect.
        creative.getAbilities().instabuild = true;
        ItemStack kept = new ItemStack(ModItemRegistry.NOSTALGIA_POTION_ITEM);
        assertSame(kept, kept.getItem().finishUsingItem(kept, creative.level(), creative));
        assertEquals(1, kept.getCount());
        assertTrue(creative.hasEffect(ModEffectRegistry.NOSTALGIA_EFFECT));
    }

    @Test
    void nostalgiaTeleportsOnItsLastTickWithNauseaByChance() {
        // The effect must be registered under addity:nostalgia, and the registry must hold the
        // same object the mod's holder points to.
        assertSame(ModEffectRegistry.NOSTALGIA_EFFECT.value(), BuiltInRegistries.MOB_EFFECT.getValue(Identifier.fromNamespaceAndPath("addity", "nostalgia")));
        // ADD_MULTIPLIED_TOTAL with 2.0 multiplies the total by 1 + 2, so a waypoint transmit
        // range of 100 becomes 300.
        assertEquals(new AttributeModifier(Identifier.fromNamespaceAndPath("addity", "nostalgia"), 2.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL),
                ModEffectRegistry.NOSTALGIA_EFFECT.value().getAttributeModifiers().get(Attributes.WAYPOINT_TRANSMIT_RANGE));
        double chance = NAUSEA_CHANCE.get();
        // A chance of 1.0 makes the nausea roll always succeed, so the nausea check is
        // deterministic.
        NAUSEA_CHANCE.set(1.0);
        try {
            ServerPlayer player = nostalgicPlayer(Level.OVERWORLD);
            // After 299 ticks the effect still runs and the player has not moved from x 100.
            tick(player, 299);
            assertEquals(100.0, player.getX());
            assertTrue(player.hasEffect(ModEffectRegistry.NOSTALGIA_EFFECT));
            // The 300th tick ends the effect and fires the teleport to the respawn block centre, 5
            // + 0.5.
            tick(player, 1);
            // Nostalgia gives the rights to cross dimensions, so the teleport takes that path (Y raised 0.75).
            assertEquals(List.of(5.5, 64.75, 9.5), List.of(player.getX(), player.getY(), player.getZ()));
            assertFalse(player.hasEffect(ModEffectRegistry.NOSTALGIA_EFFECT));
            // Nausea from the roll lasts 200 ticks.
            assertEquals(200, player.getEffect(MobEffects.NAUSEA).getDuration());
        } finally {
            NAUSEA_CHANCE.set(chance);
        }
    }

    @Test
    void aChanceOfZeroGivesNoNauseaButAFailedTeleportAlwaysDoes() {
        double chance = NAUSEA_CHANCE.get();
        // Chance 0 rules out nausea from the roll, and switching interdimensional travel off makes
        // the nether player's return to the overworld fail.
        NAUSEA_CHANCE.set(0.0);
        Addity.CONFIG.magicMirrorSection.magicMirrorInterdimensionalTravel = false;
        try {
            ServerPlayer home = nostalgicPlayer(Level.OVERWORLD);
            ServerPlayer stuck = nostalgicPlayer(Level.NETHER);
            // Each player is ticked through its full 300 ticks in turn.
            tick(home, 300);
            tick(stuck, 300);
            assertEquals(5.5, home.getX());
            assertFalse(home.hasEffect(MobEffects.NAUSEA));
            // The nether player stays at x 100 yet has nausea, so a failed teleport gives it even
            // at a chance of 0.
            assertEquals(100.0, stuck.getX());
            assertTrue(stuck.hasEffect(MobEffects.NAUSEA));
        } finally {
            NAUSEA_CHANCE.set(chance);
            // Switches travel back on, the value the other tests take as given.
            Addity.CONFIG.magicMirrorSection.magicMirrorInterdimensionalTravel = true;
        }
    }
}
