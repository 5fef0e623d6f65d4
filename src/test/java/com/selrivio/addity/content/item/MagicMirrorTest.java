/*
 * Drives the magic mirror and the netherite magic mirror on ServerPlayer objects in a fresh
 * MinecraftServer per test, reading the particles, sounds, explosions and chat messages the levels
 * and player record. One test runs the full charge through use and 60 ticks; the others call
 * finishUsingItem directly, which is where the warp, blocking by the End fight, cross-dimension
 * rules and failure handling are checked. The interdimensional-travel and explode-on-failure
 * switches live in the shared config section, so tests that change them set them back in a finally
 * block to the values the rest expect.
 */
package com.selrivio.addity.content.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selrivio.addity.Addity;
import com.selrivio.addity.config.AddityConfig;
import com.selrivio.addity.registry.ModEffectRegistry;
import com.selrivio.addity.registry.ModItemRegistry;
import com.selrivio.addity.registry.ModParticleRegistry;
import com.selrivio.addity.registry.ModSoundRegistry;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The magic mirror, used by a player on the server as the game drives it. */
class MagicMirrorTest {
    /**
     * Static reference to the shared mirror config section; a change made through it is seen by
     * every test in the run.
     */
    private static final AddityConfig.MagicMirrorSection CONFIG = Addity.CONFIG.magicMirrorSection;
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void start() {
        FabricLauncher.startForTests(Path.of("target/datagen"));
    }

    /** A player in the dimension holding the mirror, with a respawn point (null: none). */
    private ServerPlayer player(ResourceKey<Level> dimension, Item mirror, GlobalPos respawn) {
        ServerPlayer player = new ServerPlayer(server.getLevel(dimension));
        // x 100, z -40 is far from the respawn block at 5, 9, so a stay and a warp are easy to
        // tell apart.
        player.teleportTo(100, 70, -40);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(mirror));
        // A null respawn point leaves the player without one, which the mirror reports as
        // no_spawn_point.
        player.setRespawnPosition(respawn);
        return player;
    }

    /**
     * Calls finishUsingItem on the main-hand stack directly, skipping the 60-tick charge, and
     * returns the stack the item hands back.
     */
    private static ItemStack finish(ServerPlayer player) {
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        return stack.getItem().finishUsingItem(stack, player.level(), player);
    }

    private static SoundEvent lastSound(ServerLevel level) {
        // Sound of the last event the level recorded.
        return level.sounds.getLast().sound();
    }

    private static GlobalPos overworldSpawn(int y) {
        // Overworld respawn point at x 5, z 9 and the given height; a warp lands on the block
        // centre, 5.5 and 9.5.
        return new GlobalPos(Level.OVERWORLD, new BlockPos(5, y, 9));
    }

    @Test
    void chargesWithParticlesThenTeleportsToTheRespawnPoint() {
        ServerPlayer player = player(Level.OVERWORLD, ModItemRegistry.MAGIC_MIRROR, overworldSpawn(64));
        ServerLevel level = player.level();
        ItemStack mirror = player.getItemInHand(InteractionHand.MAIN_HAND);

        // use starts the charge, returns CONSUME and sets a 60-tick cooldown on the stack at once.
        assertEquals(InteractionResult.CONSUME, mirror.getItem().use(level, player, InteractionHand.MAIN_HAND));
        assertTrue(player.isUsingItem());
        assertEquals(60, player.getCooldowns().getCooldown(mirror));
        player.tick();
        // One tick spawns 60 particles, every one of them the teleport particle.
        assertEquals(60, level.particles.size());
        assertTrue(level.particles.stream().allMatch(particle -> particle.particle() == ModParticleRegistry.TELEPORT_PARTICLE));
        // Ticks 1 to 59 make 60 with the one above, enough to end the use: 60 ticks of 60
        // particles give 3600.
        for (int tick = 1; tick < 60; tick++) player.tick();

        assertFalse(player.isUsingItem());
        assertEquals(3600, level.particles.size());
        // A same-dimension warp lands at the stored Y, 64.0, without the 0.75 raise a
        // cross-dimension trip gets.
        assertEquals(List.of(5.5, 64.0, 9.5), List.of(player.getX(), player.getY(), player.getZ()));
        assertEquals(List.of(Component.translatable("info.addity.teleport.success")), player.messages);
        assertSame(ModSoundRegistry.MIRROR_WARP, lastSound(level));
        // A completed warp replaces the 60-tick charge cooldown with 600 ticks, and the mirror
        // stays the same stack in hand.
        assertEquals(600, player.getCooldowns().getCooldown(mirror));
        assertSame(mirror, player.getItemInHand(InteractionHand.MAIN_HAND));
    }

    @Test
    void theEndBlocksTheMirrorWhileTheDragonOrACrystalLives() {
        ServerPlayer player = player(Level.END, ModItemRegistry.NETHERITE_MAGIC_MIRROR, overworldSpawn(64));
        ServerLevel end = player.level();
        LivingEntity dragon = new LivingEntity(end);
        Entity crystal = new Entity(end);
        // Starts the dragon fight with one dragon and one crystal, both alive.
        end.getDragonFight().start(dragon, crystal);

        // First finish with both alive, second with the dragon at 0 health but the crystal alive:
        // each gives the barrier message.
        finish(player);
        dragon.health = 0;
        finish(player);
        Component barrier = Component.translatable("info.addity.teleport.magic_barrier").withStyle(ChatFormatting.LIGHT_PURPLE);
        assertEquals(List.of(barrier, barrier), player.messages);
        assertSame(ModSoundRegistry.MIRROR_CANCEL, lastSound(end));
        // A blocked warp still plays the cancel sound and sets the 600-tick cooldown.
        assertEquals(600, player.getCooldowns().getCooldown(player.getItemInHand(InteractionHand.MAIN_HAND)));

        // With the crystal gone and the dragon dead, the same netherite mirror takes the player to
        // the overworld.
        crystal.discard();
        finish(player);
        assertEquals(Component.translatable("info.addity.teleport.success"), player.messages.getLast());
        assertSame(server.getLevel(Level.OVERWORLD), player.level());
    }

    @Test
    void crossingDimensionsNeedsTheConfigAndNostalgiaOrTheNetheriteMirror() {
        // Y 500 is above the overworld's height; the plain mirror without nostalgia does not leave
        // the nether even with travel switched on.
        ServerPlayer plain = player(Level.NETHER, ModItemRegistry.MAGIC_MIRROR, overworldSpawn(500));
        finish(plain);
        assertSame(server.getLevel(Level.NETHER), plain.level());

        ServerPlayer netherite = player(Level.NETHER, ModItemRegistry.NETHERITE_MAGIC_MIRROR, overworldSpawn(500));
        // Sets yaw 90 and pitch 30 at the same spot before the warp.
        netherite.teleportTo(netherite.level(), 100, 70, -40, Set.of(), 90.0F, 30.0F, false);
        finish(netherite);
        assertSame(server.getLevel(Level.OVERWORLD), netherite.level());
        // The player keeps looking the way it did.
        assertEquals(List.of(90.0F, 30.0F), List.of(netherite.getYRot(), netherite.getXRot()));
        // The Y is clamped to the top of the overworld: -64 + 384 - 1.
        assertEquals(319.0, netherite.getY());

        ServerPlayer nostalgic = player(Level.NETHER, ModItemRegistry.MAGIC_MIRROR, overworldSpawn(64));
        nostalgic.addEffect(new MobEffectInstance(ModEffectRegistry.NOSTALGIA_EFFECT, 300, 0));
        // With travel off, nostalgia alone does not let the plain mirror leave the nether.
        CONFIG.magicMirrorInterdimensionalTravel = false;
        try {
            finish(nostalgic);
            assertSame(server.getLevel(Level.NETHER), nostalgic.level());
        } finally {
            CONFIG.magicMirrorInterdimensionalTravel = true;
        }
        // Travel back on: the nostalgic player warps to the overworld and lands 0.75 above the
        // stored Y of 64.
        finish(nostalgic);
        assertEquals(List.of(5.5, 64.75, 9.5), List.of(nostalgic.getX(), nostalgic.getY(), nostalgic.getZ()));
        assertSame(server.getLevel(Level.OVERWORLD), nostalgic.level());
    }

    @Test
    void aFailedTeleportExplodesOnlyWhenConfigured() {
        ServerPlayer player = player(Level.NETHER, ModItemRegistry.MAGIC_MIRROR, overworldSpawn(64));
        ServerLevel nether = player.level();
        ItemStack mirror = player.getItemInHand(InteractionHand.MAIN_HAND);
        // With explosions off by default, a failed warp hands back the same mirror, says
        // teleport.fail, plays the cancel sound and makes no explosion.
        assertSame(mirror, finish(player));
        assertEquals(List.of(Component.translatable("info.addity.teleport.fail")), player.messages);
        assertSame(ModSoundRegistry.MIRROR_CANCEL, lastSound(nether));
        assertTrue(nether.explosions.isEmpty());

        // instabuild marks creative; this player has no respawn point.
        ServerPlayer creative = player(Level.NETHER, ModItemRegistry.MAGIC_MIRROR, null);
        creative.getAbilities().instabuild = true;
        CONFIG.magicMirrorExplodesOnFailure = true;
        try {
            // 20 damage less 18 / 3 for armour, 2 for luck and 4 for absorption: 8.
            player.armor = 18;
            player.luck = 2;
            player.absorption = 4;
            // The same survival player fails again, now with explosions on: the mirror is used up
            // and the stack returned is EMPTY.
            assertSame(ItemStack.EMPTY, finish(player));
            // 20 health less the 8 damage traced above leaves 12.
            assertEquals(12.0F, player.health);
            assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
            ServerLevel.Explosion explosion = nether.explosions.getFirst();
            // One explosion at the player, power 6, with fire, of the MOB interaction kind.
            assertEquals(List.of(player, 6.0F, true, Level.ExplosionInteraction.MOB), List.of(explosion.source(), explosion.power(), explosion.fire(), explosion.interaction()));

            ItemStack kept = creative.getItemInHand(InteractionHand.MAIN_HAND);
            // The creative player keeps its mirror and sees no_spawn_point; its failure still adds
            // the second explosion while its health stays at 20.
            assertSame(kept, finish(creative));
            assertEquals(List.of(Component.translatable("info.addity.teleport.no_spawn_point")), creative.messages);
            assertEquals(2, nether.explosions.size());
            assertEquals(20.0F, creative.health);
        } finally {
            CONFIG.magicMirrorExplodesOnFailure = false;
        }
    }
}
